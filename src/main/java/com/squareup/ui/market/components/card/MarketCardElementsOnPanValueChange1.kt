/*
 * Runs the typed text through the MarketPan's update and returns a copy of the value with that
 * result as its text.
 */
package com.squareup.ui.market.components.card

import androidx.compose.ui.text.input.TextFieldValue

internal class MarketCardElementsOnPanValueChange1(private val receiver: MarketPan) :
  (TextFieldValue) -> TextFieldValue {
  override fun invoke(p1: TextFieldValue): TextFieldValue {
    return p1.copy(text = receiver.update(p1.text))
  }
}
