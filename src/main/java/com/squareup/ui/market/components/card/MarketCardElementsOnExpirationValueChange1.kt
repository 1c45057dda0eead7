/*
 * Adds the CVV field's reset signal to the card's componentState on every call.
 */
package com.squareup.ui.market.components.card

internal class MarketCardElementsOnExpirationValueChange1(private val cardState: CardState) : () -> Unit {
  override fun invoke() {
    cardState.componentState.add(cardState.cvvField.resetSignal)
  }
}
