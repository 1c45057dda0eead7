/*
 * Runs the wrapped content with LocalMarketFieldContainerErrorText set to the given override,
 * which may be null.
 */
package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.squareup.ui.market.components.MarketFieldContainerKt.LocalMarketFieldContainerErrorText

private class MaybeWrapWithFieldContainerWrapper(
  private val errorTextOverride: String?,
  private val content: @Composable () -> Unit
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The value holds only while content runs; composables outside this block still see the value
    // provided above.
    CompositionLocalProvider(
        LocalMarketFieldContainerErrorText.provides(errorTextOverride)
    ) { content() }
  }
}
