/*
 * Accepts any character Character.isDigit accepts, including non-ASCII decimal digits.
 */
package com.squareup.ui.market.components.internal

internal object OnlyDigits : (Char) -> Boolean {
  override fun invoke(c: Char): Boolean = Character.isDigit(c)
}
