package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import unnamed.at0

/**
 * A button with a non-default shape.
 */
@Composable fun ButtonWithExtraParam() {
  // Only shape differs from DefaultButton's call, and at0() runs on every composition.
  MarketButton(text = "Button", onClick = {}, shape = at0())
}
