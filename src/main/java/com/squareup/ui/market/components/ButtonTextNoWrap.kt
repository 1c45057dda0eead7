package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import unnamed.kob
import unnamed.wx7

/**
 * Button text that does not wrap to a new line.
 */
@Composable fun ButtonTextNoWrap() {
  // Text and onClick sit in their own positions, so the unnamed third argument is allowed.
  MarketButton(
    text = "Button text does not wrap line",
    onClick = {},
    kob.o(wx7.a, 400.0f, 0.0f, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
  )
}
