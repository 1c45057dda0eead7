/*
 * Composable that supplies the leading icon painter for the Approve preview button.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import unnamed.leadingIconPainter

@Composable
internal fun approveIconLambda(): Painter = leadingIconPainter()
