package com.squareup.ui.market.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

/**
 * A Market image: the painter [painter] gives, drawn with [alignment], [contentScale] and [colorFilter]. Written in
 * composable form from its callers and MarketComponents.kt's compiled `marketImage` (pending), whose defaults these are
 * (centered, fit, no filter) and which draws foundation's Image.
 */
@Composable
fun MarketImage(
  contentDescription: String?,
  modifier: Modifier = Modifier,
  alignment: Alignment = Alignment.Center,
  contentScale: ContentScale = ContentScale.Fit,
  colorFilter: ColorFilter? = null,
  painter: @Composable () -> Painter,
) {
  Image(painter(), contentDescription, modifier, alignment, contentScale, colorFilter = colorFilter)
}
