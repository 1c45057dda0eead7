package com.squareup.ui.market.components

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Button text that does not wrap to a new line.
 */
@Composable fun ButtonTextNoWrap() {
  // Text and onClick sit in their own positions, so the unnamed third argument is allowed.
  MarketButton(
    text = "Button text does not wrap line",
    onClick = {},
    Modifier.sizeIn(400.dp, 0.dp, Dp.Infinity, Dp.Infinity)
  )
}
