/*
 * Delegates to trailingIconPainter, like trailingIconLambda, for the two-icon preview button's
 * trailing icon.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import unnamed.trailingIconPainter

@Composable
internal fun customTrailingIconLambda(): Painter = trailingIconPainter()
