/*
 * Calls the dismiss callback held in the state only when the sheet is Hidden.
 */
package com.squareup.ui.market.modal.compose

import androidx.compose.runtime.State

internal suspend fun handleSheetState(
  state: SheetState,
  updatedOnDismiss: State<*>
) {
  if (state == SheetState.Hidden) {
    val onDismiss = updatedOnDismiss.value as () -> Unit
    onDismiss()
  }
}
