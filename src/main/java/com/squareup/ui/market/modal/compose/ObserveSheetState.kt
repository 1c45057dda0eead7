/*
 * Feeds sheet states, read from the swipeable state through a snapshot flow, into
 * handleSheetState, which calls the dismiss callback on Hidden.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.squareup.ui.market.modal.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun observeSheetState(
  swipeableState: SwipeableState<SheetState>,
  updatedOnDismiss: State<*>
) {
  snapshotFlow(SheetStateSource(swipeableState))
    .collectLatest {
      // collectLatest cancels a still-running handler when a newer state arrives.
      handleSheetState(it, updatedOnDismiss)
    }
}
