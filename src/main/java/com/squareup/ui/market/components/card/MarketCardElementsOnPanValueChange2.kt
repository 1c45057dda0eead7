/*
 * Passes the current pan to the card state's onChange and, only when it answers true, adds the
 * expiration field's reset signal to componentState.
 */
package com.squareup.ui.market.components.card

internal class MarketCardElementsOnPanValueChange2(private val cardState: CardState) : () -> Unit {
  override fun invoke() {
    val state = cardState.onChange(cardState.pan) as Boolean
    if(state) {
      cardState.componentState.add(cardState.expirationField.resetSignal)
    }
  }
}
