/*
 * Passes a swipe-offset source built from the swipeable state and sheet height to h.e, and
 * collects the result with a SwitchingCollector holding the shown-percentage callback state.
 */
package com.squareup.ui.market.modal.compose

import androidx.compose.runtime.State
import androidx.compose.runtime.h
import unnamed.SheetHeightState
import unnamed.SwitchingCollector
import unnamed.tcc

internal suspend fun observeSheetShownPercentage(
  swipeableState: tcc,
  sheetHeightPx: SheetHeightState,
  currentOnShownPercentageChange: State<Any?>
) {
  h.e(SwipeOffsetSource(swipeableState, sheetHeightPx))
      .collect(
          SwitchingCollector(6, currentOnShownPercentageChange)
      )
}
