/*
 * Delegates to leadingIconPainter, like approveIconLambda, for the preview's custom leading icon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import unnamed.leadingIconPainter

@Composable
internal fun customIconLambda(): Painter = leadingIconPainter()
