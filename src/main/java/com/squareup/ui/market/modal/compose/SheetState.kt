package com.squareup.ui.market.modal.compose

/**
 * Where the Market sheet rests: shown (its anchor at minus its height) or hidden (at 0, where it
 * is dismissed).
 */
internal enum class SheetState {
  Shown,
  Hidden,
}
