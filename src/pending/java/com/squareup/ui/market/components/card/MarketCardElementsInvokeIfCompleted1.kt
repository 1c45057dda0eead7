package com.squareup.ui.market.components.card

import unnamed.TextFieldValue
import unnamed.TextRange
import unnamed.IconPainterKt

private class MarketCardElementsInvokeIfCompleted1(
  private val original: TextFieldValue,
  private val completedLength: Int,
  private val onCompleted: () -> Unit
) : (TextFieldValue) -> TextFieldValue {
  override fun invoke(p1: TextFieldValue): TextFieldValue {
    val length = original.text.text.length
    // Fires only when one more character, typed at the end, reaches completedLength: with
    // completedLength 4, text 3 to 4 fires, but a paste from empty does not.
    if (length == completedLength - 1 && TextRange.areEqual(original.selection, IconPainterKt.textRange(completedLength - 1, completedLength - 1)) && p1.text.text.length == completedLength) {
      onCompleted()
    }
    return p1
  }
}
