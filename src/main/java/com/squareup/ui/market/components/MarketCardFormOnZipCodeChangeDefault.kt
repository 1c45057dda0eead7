/*
 * A no-op zip code change callback that ignores the new value.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.text.input.TextFieldValue

private object MarketCardFormOnZipCodeChangeDefault :
  (TextFieldValue) -> Unit {
  override fun invoke(ignored: TextFieldValue) {}
}
