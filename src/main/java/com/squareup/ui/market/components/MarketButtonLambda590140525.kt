/*
 * Renders a MarketButton labelled "Button" with an empty lambda, leaving every other parameter at
 * its default.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val MarketButtonLambda590140525: @Composable () -> Unit = @Composable {
  MarketButton(
  "Button",
  {},
)
}
