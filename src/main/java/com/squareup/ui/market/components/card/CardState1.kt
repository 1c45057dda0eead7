/*
 * Format-error check for the card number. It ignores its argument and returns true when the stored
 * pan length is not among the current format's validLengths.
 */
package com.squareup.ui.market.components.card

import androidx.compose.ui.text.input.TextFieldValue

internal class CardState1(private val cardState: CardState) : (TextFieldValue) -> Boolean {
  override fun invoke(p1: TextFieldValue): Boolean {
    val format = cardState.getResult()
    val panLength = cardState.pan.length
    return panLength !in format.validLengths
  }
}
