/*
 * Composable lambda returning leadingIconPainter's Painter, used for the Approve icon in the icons
 * preview.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import unnamed.leadingIconPainter

public val ApproveIconPainter: @Composable () -> Painter = { leadingIconPainter() }
