/*
 * Renders a MarketButton with a no-op click and a one-line label, whose sizeIn modifier sets a 200
 * dp minimum height, no minimum width and unbounded maximum width and height.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object MarketButtonLambda1857637769 {
  @Composable
  fun invoke() {
      MarketButton(
        onClick = {},
        text = "Button text does not wrap line",
        modifier = Modifier.sizeIn(
          minWidth = 0.dp,
          minHeight = 200.dp,
          maxWidth = Dp.Infinity,
          maxHeight = Dp.Infinity,
        ),
      )
      
  }
}
