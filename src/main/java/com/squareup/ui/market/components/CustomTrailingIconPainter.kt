/*
 * Composable lambda returning trailingIconPainter's Painter, the trailing icon on the icons
 * preview's Custom button.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import unnamed.trailingIconPainter

public val CustomTrailingIconPainter: @Composable () -> Painter = { trailingIconPainter() }
