/*
 * Holds the arguments for a radial activity indicator, including a composable painter supplier for
 * the completed state, and exposes composable content drawn by
 * MarketComponents.radialActivityIndicator.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

internal class MarketRadialActivityIndicatorContent(
  private val contentDescription: String,
  private val modifier: Modifier,
  private val state: ActivityIndicatorState,
  private val progress: Float?,
  private val completedPainter: @Composable () -> Painter,
  private val style: IndicatorStyle,
) {

  val content: @Composable () -> Unit
    @Composable
    get() = {
      MarketComponents.radialActivityIndicator(
        contentDescription, modifier, state, progress, completedPainter
      )
    }
}
