package com.squareup.ui.market.modal.compose

import unnamed.SheetHeightState
import unnamed.tcc

/**
 * Float source built from the swipe state and the sheet height in pixels.
 */
internal class SwipeOffsetSource(
  private val swipeableState: tcc,
  private val sheetHeightPx: SheetHeightState
) : () -> Float {
  override fun invoke(): Float {
    // Always fails with a NullPointerException.
    throw NullPointerException()
  }
}
