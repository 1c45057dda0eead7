/*
 * Cleans up an edited expiration month. A month that cannot stand as typed goes through
 * withLeadingZero. An invalid month starting with 0 is refused by returning the previous value.
 * Anything else passes unchanged.
 */
package com.squareup.ui.market.components.card

import androidx.compose.ui.text.input.TextFieldValue
import unnamed.withLeadingZero

internal class CardExpirationFormatScrub1(private val original: TextFieldValue) : (TextFieldValue) -> TextFieldValue {
  override fun invoke(p1: TextFieldValue): TextFieldValue {
    val month = p1.text
    // For example, "13" is outside 1..12 and starts with '1', so it gets withLeadingZero, while
    // "00" starts with '0' and returns original.
    val date = month.length >= 2 && ((month.substring(0, 2).toInt()) !in (1..12))
    if (date) {
      return if (month.isNotEmpty()) {
        val dateInput = month[0]
        if (dateInput in '1'..'9') {
          p1.withLeadingZero()
        } else {
          original
        }
      } else {
        original
      }
    }
    return if (month.isNotEmpty()) {
      val dateInput = month[0]
      // A lone digit from 2 to 9 cannot start a two-digit month, so "5" gets withLeadingZero,
      // while "1" or "0" pass as typed.
      if (dateInput in '2'..'9') {
        p1.withLeadingZero()
      } else {
        p1
      }
    } else {
      p1
    }
  }
}
