package com.squareup.ui.market.components.card

/**
 * Accepts digits and the characters U+0080 through U+0093.
 */
private object MarketPanOnlyPanChars1 : (Char) -> Boolean {
  override fun invoke(c: Char): Boolean {
    // isDigit accepts any Unicode decimal digit, not only '0' to '9'.
    return if (c.isDigit()) {
      true
    } else {
      val onlyPanChars = MarketPan.onlyPanChars
      val charIndex = if (c in '\u0080'..'\u0093') c.code - 128 else -1
      charIndex >= 0
    }
  }
}
