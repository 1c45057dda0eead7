/*
 * A no-op expiration change callback that discards each new text value.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.text.input.TextFieldValue

private object MarketCardFormOnExpirationChangeDefault :
  (TextFieldValue) -> Unit {
  override fun invoke(ignored: TextFieldValue) {}
}
