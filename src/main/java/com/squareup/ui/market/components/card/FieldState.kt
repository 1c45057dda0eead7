/*
 * Holds one card field's state. Its current TextFieldValue sits in a mutable snapshot state, its
 * focus and editing flags come from supplied State objects, and its validation result starts as
 * ValidResult. A FocusRequester serves as its reset signal. hasError and isComplete are recomputed
 * on every read, and moveCursorToEnd rewrites the value before requesting focus.
 */
package com.squareup.ui.market.components.card

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import unnamed.OperationResult
import unnamed.ValidResult

internal class FieldState(
  val interactionSource: MutableInteractionSource,
  initialValue: TextFieldValue,
  focused: State<Boolean>,
  editing: State<Boolean>,
  val errorMessageRes: Int
) {
  /**
   * The default never reports a format error, so until a block is assigned only the validation
   * result can make hasError true.
   */
  var formatErrorBlock: (TextFieldValue) -> Boolean = { false }
  internal val valueState = mutableStateOf(initialValue)
  val focusedState: State<Boolean> = focused
  val isEditing: State<Boolean> = editing
  internal val validationState = mutableStateOf<OperationResult>(ValidResult)
  val resetSignal = FocusRequester()

  /**
   * Because && binds tighter than ||, a format error counts only while editing with non-empty
   * text, whereas any validation result other than ValidResult is an error at all times.
   */
  val hasError: Boolean
    get() = (isEditing.value as Boolean) && value.text.isNotEmpty() && formatErrorBlock(value) ||
      validationState.value != ValidResult

  fun isFocused(): Boolean = focusedState.value as Boolean

  /**
   * Written from the card form, which ANDs it over the four fields for its indication: a field is
   * complete once it holds text and no error.
   */
  fun isComplete(): Boolean = value.text.isNotEmpty() && !hasError

  val value: TextFieldValue
    get() = valueState.value as TextFieldValue

  fun moveCursorToEnd() {
    value.let { current ->
      val length = current.text.length
      // Collapses the selection to the end of the text, so "12/3" gets TextRange(4, 4).
      valueState.value = current.copy(selection = TextRange(length, length))
      resetSignal.requestFocus()
    }
  }

  fun setValue(newValue: TextFieldValue) {
    valueState.value = newValue
  }
}
