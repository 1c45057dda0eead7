/*
 * Pairs the swipeable state with the sheet height as a no-argument Float source;
 * observeSheetShownPercentage hands it to h.e and collects what comes back.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.squareup.ui.market.modal.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import unnamed.SheetHeightState

internal class SwipeOffsetSource(
  private val swipeableState: SwipeableState<SheetState>,
  private val sheetHeightPx: SheetHeightState
) : () -> Float {
  override fun invoke(): Float {
    // Always fails with a NullPointerException.
    throw NullPointerException()
  }
}
