/*
 * Renders a MarketButton with a no-op click whose sizeIn modifier sets minimums of 400 dp wide and
 * 200 dp tall, leaving both maximums unbounded through Dp.Infinity.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object MarketButtonLambda1970205441 {
  @Composable
  fun invoke() {
      MarketButton(
        onClick = {},
        text = "Button text does not wrap line",
        modifier = Modifier.sizeIn(
          minWidth = 400.dp,
          minHeight = 200.dp,
          maxWidth = Dp.Infinity,
          maxHeight = Dp.Infinity,
        ),
      )
      
  }
}
