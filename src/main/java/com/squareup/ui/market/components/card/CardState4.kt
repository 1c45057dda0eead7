/*
 * Returns true only when the given text is empty and the card state reports itself valid; any
 * non-empty text yields false.
 */
package com.squareup.ui.market.components.card

import androidx.compose.ui.text.input.TextFieldValue

internal class CardState4(private val cardState: CardState) : (TextFieldValue) -> Boolean {
  override fun invoke(p1: TextFieldValue): Boolean {
    val isEmpty = p1.text.length == 0
    val isValid = cardState.state.isValid
    return isEmpty && isValid
  }
}
