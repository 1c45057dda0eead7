/*
 * Preview-style composable that renders a MarketButton labelled "Button text wraps line", with an
 * empty second-argument lambda and a size constraint.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.Modifier

internal val MarketButtonLambda1090376974: @Composable () -> Unit = @Composable {
  // sizeIn takes minWidth, minHeight, maxWidth and maxHeight in that order, so there is no minimum
  // and the button is capped at 150dp wide and 50dp high.
  MarketButton("Button text wraps line", {}, Modifier.sizeIn(0.0.dp, 0.0.dp, 150.0.dp, 50.0.dp))
}
