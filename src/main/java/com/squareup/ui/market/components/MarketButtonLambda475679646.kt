/*
 * Renders a MarketButton with a no-op click, a long multi-word label, and previewIconBuilder
 * passed as its leadingIcon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketButtonLambda475679646 {
  @Composable
  fun invoke() {
      MarketButton(
        onClick = {},
        text = "A very long text button that spans several lines",
        leadingIcon = previewIconBuilder
      )
      
  }
}
