/*
 * Listens for taps on the pointer input and, for each tap whose offset falls outside the sheet's
 * rectangle, launches a coroutine in the given scope; taps inside the rectangle do nothing.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.squareup.ui.market.modal.compose

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun dismissOnTapOutside(
  pointerScope: PointerInputScope,
  scope: CoroutineScope,
  sheetPositionInParent: State<*>,
  swipeableState: SwipeableState<SheetState>
) {
  // The position state must hold a Rect in the tap's coordinate space, or the cast fails.
  pointerScope.detectTapGestures { offset ->
    if (!(sheetPositionInParent.value as Rect).contains(offset)) {
      scope.launch {
        // Always fails with a NullPointerException.
        throw NullPointerException()
      }
    }
  }
}
