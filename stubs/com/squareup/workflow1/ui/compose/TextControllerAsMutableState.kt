// Stands in for workflow-ui-compose's TextController.asMutableTextFieldValueState (1.26.0): served, but its pom
// imports a Compose BOM that the registry lacks, so the build cannot take it. The field's state follows the
// controller's text (the cursor first at its end), and each edit written to it is written to the controller.
package com.squareup.workflow1.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.squareup.workflow1.ui.TextController

@Composable
fun TextController.asMutableTextFieldValueState(): MutableState<TextFieldValue> {
  val state = remember(this) { mutableStateOf(TextFieldValue(textValue, TextRange(textValue.length))) }
  LaunchedEffect(this) {
    onTextChanged.collect { text -> if (text != state.value.text) state.value = state.value.copy(text = text) }
  }
  return remember(this, state) { ControllerTextState(this, state) }
}

private class ControllerTextState(
  private val controller: TextController,
  private val state: MutableState<TextFieldValue>,
) : MutableState<TextFieldValue> by state {
  override var value: TextFieldValue
    get() = state.value
    set(value) {
      state.value = value
      controller.textValue = value.text
    }
}
