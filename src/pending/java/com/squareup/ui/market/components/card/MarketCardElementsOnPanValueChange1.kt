package com.squareup.ui.market.components.card

import unnamed.TextFieldValue

internal class MarketCardElementsOnPanValueChange1(private val receiver: MarketPan) :
  (TextFieldValue) -> TextFieldValue {
  override fun invoke(p1: TextFieldValue): TextFieldValue {
    // Keeps the incoming selection but swaps in the text returned by the pan's update.
    return p1.copyText(receiver.update(p1.text.text))
  }
}
