/*
 * Renders a MarketButton with a no-op click inside sizeIn limits that cap width at 150 dp, keep
 * both minimums at zero and leave height unbounded, so a longer label can grow downward.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object MarketButtonLambda41540851 {
  @Composable
  fun invoke() {
      MarketButton(
        onClick = {},
        text = "Button text wraps line",
        modifier = Modifier.sizeIn(
          minWidth = 0.dp,
          minHeight = 0.dp,
          maxWidth = 150.dp,
          maxHeight = Dp.Infinity,
        ),
      )
      
  }
}
