package com.squareup.ui.market.modal.compose

import unnamed.ObservedState

internal suspend fun handleSheetState(
  state: SheetState,
  updatedOnDismiss: ObservedState
) {
  // Only Hidden dismisses; every other state is ignored.
  if (state == SheetState.Hidden) {
    val onDismiss = updatedOnDismiss.value as () -> Unit
    onDismiss()
  }
}
