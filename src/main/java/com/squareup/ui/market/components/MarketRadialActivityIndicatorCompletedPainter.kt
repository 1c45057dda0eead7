/*
 * Supplies the painter for a completed radial activity indicator, backed by a fixed success
 * drawable.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.squareup.sdk.mobilepayments.builder.R

internal class MarketRadialActivityIndicatorCompletedPainter(
  private val state: ActivityIndicatorState
) {
  /**
   * Each read returns a new lambda, and the drawable lookup happens only when that lambda runs
   * during composition.
   */
  val content: @Composable () -> Painter
    @Composable
    get() = { painterResource(R.drawable.market_completed_success) }
}
