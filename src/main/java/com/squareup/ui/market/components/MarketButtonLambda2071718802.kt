/*
 * Renders a MarketButton labeled "Button" with a no-op click and leadingIcon explicitly set to
 * null.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketButtonLambda2071718802 {
  @Composable
  fun invoke() {
      MarketButton(
        onClick = {},
        text = "Button",
        leadingIcon = null,
      )
      
  }
}
