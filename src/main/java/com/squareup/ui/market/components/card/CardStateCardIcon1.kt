/*
 * Supplies whether the CVV field currently has focus, read fresh each call.
 */
package com.squareup.ui.market.components.card

internal class CardStateCardIcon1(private val cardState: CardState) : () -> Boolean {
  override fun invoke(): Boolean {
    return cardState.cvvField.isFocused()
  }
}
