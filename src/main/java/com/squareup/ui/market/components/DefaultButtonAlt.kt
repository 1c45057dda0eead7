package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

/**
 * The simplest button of course has all the default values.
 */
@Composable fun DefaultButtonAlt() {
  // This call is identical to DefaultButton's and passes nothing beyond text and onClick.
  MarketButton(text = "Button", onClick = {})
}
