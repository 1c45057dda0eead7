/*
 * Value transform that calls onCompleted as a side effect and always returns the new value
 * unchanged.
 */
package com.squareup.ui.market.components.card

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange

private class MarketCardElementsInvokeIfCompleted1(
  private val original: TextFieldValue,
  private val completedLength: Int,
  private val onCompleted: () -> Unit
) : (TextFieldValue) -> TextFieldValue {
  override fun invoke(p1: TextFieldValue): TextFieldValue {
    val length = original.text.length
    // This fires only when typing at the end adds the last character. For example, with
    // completedLength 4, "123" with the cursor at 3 becoming "1234" fires, while a paste or a
    // mid-text edit does not.
    if (length == completedLength - 1 && original.selection == TextRange(completedLength - 1, completedLength - 1) && p1.text.length == completedLength) {
      onCompleted()
    }
    return p1
  }
}
