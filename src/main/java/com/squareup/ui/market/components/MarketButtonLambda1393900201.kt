/*
 * Renders a MarketButton labelled "Button" with an empty lambda and previewAccessory as its
 * trailing icon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable

internal val MarketButtonLambda1393900201: @Composable () -> Unit = @Composable {
  MarketButton(
  "Button",
  {},
  trailingIcon = previewAccessory,
)
}
