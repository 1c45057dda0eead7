package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import unnamed.av9

private class MaybeWrapWithFieldContainerWrapper(
  private val errorTextOverride: String?,
  private val content: @Composable () -> Unit
) {
  @Composable
  operator fun invoke() {
    // Runs content with errorTextOverride, which may be null, passed through
    // LocalMarketFieldContainerErrorText.
    av9.c(
        LocalMarketFieldContainerErrorText.c(errorTextOverride)
    ) { content() }
  }
}
