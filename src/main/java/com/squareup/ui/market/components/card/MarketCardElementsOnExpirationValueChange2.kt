/*
 * Writes each new expiration value into the card state's expiration field via setValue.
 */
package com.squareup.ui.market.components.card

import androidx.compose.ui.text.input.TextFieldValue

internal class MarketCardElementsOnExpirationValueChange2(private val cardState: CardState) : (TextFieldValue) -> Unit {
  override fun invoke(p1: TextFieldValue) {
    cardState.expirationField.setValue(p1)
  }
}
