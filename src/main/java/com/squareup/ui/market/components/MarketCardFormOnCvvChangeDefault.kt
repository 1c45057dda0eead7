/*
 * A no-op CVV change callback that ignores the new text value.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.text.input.TextFieldValue

private object MarketCardFormOnCvvChangeDefault : (TextFieldValue) -> Unit {
  override fun invoke(ignored: TextFieldValue) {}
}
