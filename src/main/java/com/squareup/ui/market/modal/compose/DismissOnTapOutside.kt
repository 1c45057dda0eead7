package com.squareup.ui.market.modal.compose

import androidx.compose.foundation.gestures.q
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ExtendedMarkerInterface
import unnamed.a38
import unnamed.jga
import unnamed.tcc

internal suspend fun dismissOnTapOutside(
  pointerScope: ExtendedMarkerInterface,
  scope: CoroutineScope,
  sheetPositionInParent: a38,
  swipeableState: tcc
) {
  // Only taps whose offset lies outside the sheet's current bounds launch work; taps inside the
  // sheet do nothing.
  q.f(pointerScope) { offset ->
    if (!(sheetPositionInParent.value as jga).a(offset.a)) {
      // Runs in the given scope, not inside the pointer handler.
      scope.launch {
        // Always fails with a NullPointerException.
        throw NullPointerException()
      }
    }
  }
}
