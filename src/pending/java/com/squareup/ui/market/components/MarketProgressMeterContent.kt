/*
 * Holds the arguments for a progress meter and exposes them as composable content drawn by
 * MarketComponents.progressMeter.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class MarketProgressMeterContent(
  private val type: ProgressMeterType,
  private val contentDescription: String,
  private val modifier: Modifier,
  private val progress: Float?,
  private val style: MeterStyle
) {

  /**
   * The lambda passes type, description, modifier and progress positionally, in this order.
   */
  val content: @Composable () -> Unit
    @Composable
    get() = {
      MarketComponents.progressMeter(
        type, contentDescription, modifier, progress
      )
    }
}
