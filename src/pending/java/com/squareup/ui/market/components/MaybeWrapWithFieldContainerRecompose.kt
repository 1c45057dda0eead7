package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import com.squareup.ui.market.components.card.CardState

/**
 * Repeats the MaybeWrapWithFieldContainer call with the same state and content.
 */
private class MaybeWrapWithFieldContainerRecompose(
  private val state: CardState,
  private val content: @Composable () -> Unit
) {
  @Composable
  operator fun invoke() {
    MaybeWrapWithFieldContainer(state, content)
  }
}
