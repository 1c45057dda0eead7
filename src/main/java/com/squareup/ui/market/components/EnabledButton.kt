package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * A button that is explicitly enabled.
 */
@Composable fun EnabledButton() {
  // Only enabled differs from DefaultButton's call; text and onClick are identical.
  MarketButton(text = "Button", onClick = {}, enabled = true)
}
