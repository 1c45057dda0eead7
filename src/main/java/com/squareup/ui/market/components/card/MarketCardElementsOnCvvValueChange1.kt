/*
 * When a next action exists, adds the zip field's reset signal to the card's componentState;
 * otherwise does nothing.
 */
package com.squareup.ui.market.components.card

internal class MarketCardElementsOnCvvValueChange1(private val hasNextAction: Boolean, private val cardState: CardState) :
  () -> Unit {
  override fun invoke() {
    if (hasNextAction) {
      cardState.componentState.add(cardState.zipField.resetSignal)
    }
  }
}
