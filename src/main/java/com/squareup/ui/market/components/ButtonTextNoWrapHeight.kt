package com.squareup.ui.market.components

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Button text that does not wrap to a new line.
 */
@Composable fun ButtonTextNoWrapHeight() {
  // Same text as ButtonTextNoWrap, but here the first value is 0.0f and the last is 30.0f.
  MarketButton(
    text = "Button text does not wrap line",
    onClick = {},
    Modifier.sizeIn(0.dp, 0.dp, Dp.Infinity, 30.dp)
  )
}
