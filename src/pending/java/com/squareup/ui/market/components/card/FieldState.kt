package com.squareup.ui.market.components.card

import unnamed.BridgeUtils
import unnamed.FocusRequester
import unnamed.IconPainterKt
import unnamed.ObservedState
import unnamed.ScopedHandle
import unnamed.StateValue
import unnamed.TextFieldValue
import unnamed.ValidationState
import unnamed.ValidationStates

/**
 * Holds one card input's value, focus, editing and validation state, plus the requester used to
 * move focus into it.
 */
internal class FieldState(
  scope: ScopedHandle,
  initialValue: TextFieldValue,
  focused: ObservedState,
  editing: ObservedState,
  val completedLength: Int
) {
  /**
   * Until a caller assigns a check, no format error is ever reported.
   */
  var formatErrorBlock: (TextFieldValue) -> Boolean = { false }
  internal val valueState = BridgeUtils.stateOf(initialValue)
  val focusedState: StateValue = focused
  val isEditing: StateValue = editing
  internal val validationState = BridgeUtils.stateOf(ValidationStates.Valid)
  val resetSignal = FocusRequester()

  /**
   * A format error counts only while editing non-empty text; any validation state other than Valid
   * counts regardless.
   */
  val hasError: Boolean
    get() = (isEditing.value as Boolean) && value.text.text.isNotEmpty() && formatErrorBlock(value) ||
      validationState.value as ValidationState != ValidationStates.Valid

  fun isFocused(): Boolean = focusedState.value as Boolean

  val value: TextFieldValue
    get() = valueState.value as TextFieldValue

  fun moveCursorToEnd() {
    value.let { current ->
      val length = current.text.text.length
      // Collapses the selection at the end, so text of length 4 gets range 4..4, before focus is
      // requested.
      valueState.value = current.copy(selection = IconPainterKt.textRange(length, length))
      resetSignal.requestFocus()
    }
  }

  fun setValue(newValue: TextFieldValue) {
    valueState.value = newValue
  }
}
