/*
 * Composable showing a MarketButton labelled "Button" with a no-op click handler.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable fun PlainButton() {
  MarketButton(text = "Button", onClick = {})
}
