/*
 * Renders a MarketButton labelled "Button" with a leading ButtonIcon built from "Approve" and a
 * lambda calling leadingIconPainter().
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import unnamed.leadingIconPainter
import unnamed.ButtonIcon

internal val MarketButtonLambda140259528: @Composable () -> Unit = @Composable {
  MarketButton(
  "Button",
  {},
  leadingIcon = ButtonIcon(
  "Approve",
) { leadingIconPainter() },
)
}
