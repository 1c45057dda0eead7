/*
 * Shows ButtonsWithTrailingIconPreview with a long multi-word label and every other parameter left
 * at its default.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketButtonLambda688646225 {
  @Composable
  fun invoke() {
      ButtonsWithTrailingIconPreview(
        text = "A very long text button that spans several lines",
      )
      
  }
}
