/*
 * Composable lambda returning trailingIconPainter's Painter, the trailing icon of the icons
 * preview's second button.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import unnamed.trailingIconPainter

public val TrailingIconPainter: @Composable () -> Painter = { trailingIconPainter() }
