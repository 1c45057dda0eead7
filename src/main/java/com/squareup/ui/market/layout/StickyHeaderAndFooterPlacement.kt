/*
 * Places a sticky header, a scrolling body and an optional footer in a Compose placement scope.
 * The header sits at the top-left, the body starts directly below it, and the footer is pinned to
 * the layout's bottom edge.
 */
package com.squareup.ui.market.layout

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

// ===============
// Header and Footer Placements
// ===============
private class StickyHeaderAndFooterPlacement(
  private val headerPlaceable: Placeable,
  private val scrollablePlaceable: Placeable,
  private val bottomPlaceable: Placeable?,
  private val layoutHeight: Int
) : (PlacementScope) -> Unit {

  override fun invoke(placementScope: PlacementScope): Unit = with(placementScope) {
    headerPlaceable.place(0, 0)
    val scrollableY = headerPlaceable.height
    scrollablePlaceable.place(0, scrollableY)
    // The footer sticks to the bottom edge of the layout.
    bottomPlaceable?.let {
      // The footer's y ignores the header and body heights: for an 800-pixel layout and a 64-pixel
      // footer it is 736.
      val footerY = layoutHeight - it.height
      it.place(0, footerY)
    }
  }

}
