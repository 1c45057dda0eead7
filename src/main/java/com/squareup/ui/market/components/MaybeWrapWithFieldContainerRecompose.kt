/*
 * Runs maybeWrapWithFieldContainer again with the captured card state and content, so this scope
 * can be recomposed alone.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.squareup.ui.market.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.updateChangedFlags
import com.squareup.ui.market.components.card.CardState

private class MaybeWrapWithFieldContainerRecompose(
  private val state: CardState,
  private val content: (Composer, Int) -> Unit,
  private val changed: Int
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The changed mask gets its low bit set with or 1, then goes through updateChangedFlags.
    MarketCardFormKt.maybeWrapWithFieldContainer(state, content, currentComposer, updateChangedFlags(changed or 1))
  }
}
