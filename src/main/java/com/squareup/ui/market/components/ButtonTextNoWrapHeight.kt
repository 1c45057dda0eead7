package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import unnamed.kob
import unnamed.wx7

/**
 * Button text that does not wrap to a new line.
 */
@Composable fun ButtonTextNoWrapHeight() {
  // Same text as ButtonTextNoWrap, but here the first value is 0.0f and the last is 30.0f.
  MarketButton(
    text = "Button text does not wrap line",
    onClick = {},
    kob.o(wx7.a, 0.0f, 0.0f, Float.POSITIVE_INFINITY, 30.0f)
  )
}
