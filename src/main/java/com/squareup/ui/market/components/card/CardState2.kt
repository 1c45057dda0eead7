/*
 * Format-error check that flags any text whose length is not exactly four characters.
 */
package com.squareup.ui.market.components.card

import androidx.compose.ui.text.input.TextFieldValue

internal object CardState2 : (TextFieldValue) -> Boolean {
  override fun invoke(p1: TextFieldValue): Boolean {
    val text = p1.text
    return text.length !in 4..4
  }
}
