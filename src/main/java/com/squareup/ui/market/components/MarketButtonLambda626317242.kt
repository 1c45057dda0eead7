/*
 * Renders a MarketButton labeled "Button" whose onClick lambda does nothing.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketButtonLambda626317242 {
  @Composable
  fun invoke() {
      MarketButton(
        onClick = {},
        text = "Button",
      )
      
  }
}
