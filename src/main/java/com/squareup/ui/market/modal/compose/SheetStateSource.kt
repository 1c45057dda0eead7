package com.squareup.ui.market.modal.compose

import unnamed.tcc

/**
 * Source of SheetState values built from the swipe state.
 */
internal class SheetStateSource(private val swipeableState: tcc) :
  () -> SheetState {
  override fun invoke(): SheetState {
    // Always fails with a NullPointerException.
    throw NullPointerException()
  }
}
