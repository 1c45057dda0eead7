/*
 * Shows ButtonsWithTrailingIconPreview labeled "Button", with its other parameters left at their
 * defaults.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal object MarketButtonLambda1913945702 {
  @Composable
  fun invoke() {
      ButtonsWithTrailingIconPreview(text = "Button")
      
  }
}
