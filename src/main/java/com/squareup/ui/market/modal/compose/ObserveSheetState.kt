package com.squareup.ui.market.modal.compose

import androidx.compose.runtime.h
import kotlinx.coroutines.flow.collectLatest
import unnamed.ObservedState
import unnamed.tcc

internal suspend fun observeSheetState(
  swipeableState: tcc,
  updatedOnDismiss: ObservedState
) {
  // collectLatest cancels an unfinished handler when a newer state arrives.
  h.e(SheetStateSource(swipeableState))
    .collectLatest {
      handleSheetState(it, updatedOnDismiss)
    }
}
