package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

@Composable
private fun ErrorLambda() {
  // Any side effects of the setup call occur before the exception.
  MarketButtonPreviewSetup()
  // Always throws once the call above has returned.
  throw NullPointerException()
}
