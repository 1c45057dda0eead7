/*
 * Stores the arguments of one Sheet call and makes that call when invoked with a composer, passing
 * the callbacks, modifier, swipeable state, content and default bits through unchanged.
 */
package com.squareup.ui.market.modal.compose

import androidx.compose.ui.Modifier
import unnamed.BitmaskUtil
import unnamed.PaddingValuesLike
import unnamed.SheetStyle
import unnamed.tcc
import unnamed.y62

internal class SheetComposable(
  private val onDismiss: () -> Unit,
  private val onShownPercentageChange: (@ParameterName("shownPercentage") Float) -> Unit,
  private val modifier: Modifier,
  private val onSheetHeightChanged: (@ParameterName("height") Int) -> Unit,
  style: SheetStyle?,
  private val swipeableState: tcc,
  private val content: (PaddingValuesLike, y62, Int) -> Unit,
  private val changed: Int,
  private val defaultBits: Int
) : (y62, Int) -> Unit {
  override fun invoke(
    composer: y62,
    i: Int
  ) {
    // Only the changed mask is altered: it is ORed with 1 first, so a stored value of 4 reaches
    // Sheet as updateChangedFlags(5).
    Sheet(
        onDismiss,
        onShownPercentageChange,
        modifier,
        onSheetHeightChanged,
        swipeableState,
        content,
        composer,
        BitmaskUtil.updateChangedFlags(changed or 1),
        defaultBits
    )
  }
}
