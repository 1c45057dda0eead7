/*
 * Supplies the card number format by calling the card state's getResult on each invocation.
 */
package com.squareup.ui.market.components.card

import unnamed.CardNumberFormat

internal class CardStateCardIcon2(private val cardState: CardState) : () -> CardNumberFormat {
  override fun invoke(): CardNumberFormat {
    return cardState.getResult()
  }
}
