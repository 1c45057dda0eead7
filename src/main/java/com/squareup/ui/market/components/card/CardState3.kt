/*
 * Format-error check for the security code: true unless the text length equals the current card
 * format's cvcLength.
 */
package com.squareup.ui.market.components.card

import androidx.compose.ui.text.input.TextFieldValue

internal class CardState3(private val cardState: CardState) : (TextFieldValue) -> Boolean {
  override fun invoke(p1: TextFieldValue): Boolean {
    val format = cardState.getResult()
    return p1.text.length !in format.cvcLength..format.cvcLength
  }
}
