/*
 * Composable lambda returning leadingIconPainter's Painter, the leading Custom icon in the icons
 * preview.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import unnamed.leadingIconPainter

public val CustomIconPainter: @Composable () -> Painter = { leadingIconPainter() }
