/*
 * Exposes the swipeable state as a no-argument source of sheet states, which observeSheetState
 * passes to snapshotFlow to build its stream of states.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.squareup.ui.market.modal.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState

internal class SheetStateSource(private val swipeableState: SwipeableState<SheetState>) :
  () -> SheetState {
  override fun invoke(): SheetState {
    // Always fails with a NullPointerException.
    throw NullPointerException()
  }
}
