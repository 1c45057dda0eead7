/*
 * Renders a MarketButton labeled "Button" with a no-op click and ButtonStyles.Default passed
 * explicitly as its style.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import unnamed.ButtonStyles

internal object MarketButtonLambda514447294 {
  @Composable
  fun invoke() {
      MarketButton(
        onClick = {},
        text = "Button",
        style = ButtonStyles.Default,
      )
      
  }
}
