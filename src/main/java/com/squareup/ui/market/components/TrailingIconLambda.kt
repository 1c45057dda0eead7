/*
 * Composable trailing icon painter that delegates to trailingIconPainter with no arguments.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import unnamed.trailingIconPainter

@Composable
internal fun trailingIconLambda(): Painter = trailingIconPainter()
