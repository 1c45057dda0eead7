package com.squareup.ui.market.components.card

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange

/**
 * this combines a collection of valid lengths and adds a success case for onCompleted when input matches one
 */
internal class MarketCardElementsInvokeIfCompletedAtValidLength1(
  private val original: TextFieldValue,
  private val validLengths: IntArray,
  private val onCompleted: () -> Unit
) : (TextFieldValue) -> TextFieldValue {
  override fun invoke(p1: TextFieldValue): TextFieldValue {
    val length1 = original.text.length
    val length = p1.text.length
    // Only a collapsed cursor at the end of the previous text counts, so edits in the middle or
    // over a selection never fire.
    if (original.selection == TextRange(length1, length1)) {
      for (it in validLengths) {
        // The text must grow by exactly one into a valid length: with lengths 15 and 16, 14 to 15
        // fires, 14 to 16 does not.
        if (it == length && length1 == it -1) {
          onCompleted()
          // Stops after the first match, so a repeated length cannot call onCompleted twice.
          break
        }
      }
    }
    return p1
  }
}
