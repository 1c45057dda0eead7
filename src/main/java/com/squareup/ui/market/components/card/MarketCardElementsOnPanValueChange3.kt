/*
 * Writes each new card number value into the card state's card number field via setValue.
 */
package com.squareup.ui.market.components.card

import androidx.compose.ui.text.input.TextFieldValue

internal class MarketCardElementsOnPanValueChange3(private val cardState: CardState) : (TextFieldValue) -> Unit {
  override fun invoke(p1: TextFieldValue) {
    cardState.cardNumberField.setValue(p1)
  }
}
