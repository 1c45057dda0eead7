package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * The simplest button of course has all the default values.
 */
@Composable fun DefaultButton() {
  // An empty onClick lambda means a tap does nothing here.
  MarketButton(text = "Button", onClick = {})
}
