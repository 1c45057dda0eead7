/*
 * Writes each new CVV value into the card state's cvv field via setValue.
 */
package com.squareup.ui.market.components.card

import androidx.compose.ui.text.input.TextFieldValue

internal class MarketCardElementsOnCvvValueChange2(private val cardState: CardState) : (TextFieldValue) -> Unit {
  override fun invoke(p1: TextFieldValue) {
    cardState.cvvField.setValue(p1)
  }
}
