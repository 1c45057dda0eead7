package com.squareup.ui.market.components.internal

import androidx.compose.ui.text.input.TextFieldValue

/*
 * Passes a new value to [assignment] unchanged if its text and selection equal those of
 * [original], otherwise passes it through [transformation] first.
 */
internal class GuardedOnValueChangeAction(
  private val original: TextFieldValue,
  private val assignment: (TextFieldValue) -> Unit,
  private val transformation: (TextFieldValue) -> TextFieldValue
) : (TextFieldValue) -> Unit {

  /**
   * The composition is not compared, so a change that touches only the composition skips the
   * transformation.
   */
  override operator fun invoke(newValue: TextFieldValue) =
      if ((this.original.text == newValue.text && this.original.selection == newValue.selection)) {
    assignment(newValue)
  } else {
    assignment(transformation(newValue))
  }
}
