/*
 * Supplies swipe anchors: the negated sheet height maps to Shown and offset zero maps to Hidden.
 */
package com.squareup.ui.market.modal.compose

import androidx.compose.runtime.MutableIntState
import unnamed.SheetHeightState

internal class SheetAnchors(private val sheetHeightPx: SheetHeightState) :
  () -> Map<Float, SheetState> {
  /**
   * A 400 px sheet puts Shown at -400f.
   */
  override fun invoke(): Map<Float, SheetState> = mapOf(
      -(sheetHeightPx as MutableIntState).intValue.toFloat() to SheetState.Shown,
      0f to SheetState.Hidden
  )
}
