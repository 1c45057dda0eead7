/*
 * Lays out a row's tertiary text slot in the same way as the secondary slot. After the skip check,
 * it tags a base modifier with the tertiary-text id and requires a horizontal alignment. It aligns
 * the modifier in the row scope and validates the tertiary overflow entry.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.text.TextValue
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import unnamed.AppUtils
import unnamed.ButtonState
import unnamed.MarketTextStyle
import unnamed.MaxLinesSettings
import unnamed.ModifierWrapperFactory
import unnamed.OverflowSettings
import unnamed.PositionCalculator2
import unnamed.RowModifiers
import unnamed.g72
import unnamed.wx7
import unnamed.y62

internal class MarketRow13Lambda1(
    private val `$horizontalAlignment`: PositionCalculator2?,
    style: MarketTextStyle?,
    private val `$maxLinesSettings`: MaxLinesSettings,
    private val `$overflowSettings`: OverflowSettings,
    private val `$visualIndicationState`: ButtonState,
    private val `$it`: TextValue
) : Lambda<Unit>(3), Function3<ModifierWrapperFactory, y62, Int, Unit> {
  var `$style`: MarketTextStyle? = null

  override fun invoke(row: ModifierWrapperFactory, composer: y62, changed: Int) {
    // Skips the content when nothing it depends on has changed.
    val dirty = if ((changed and 6) == 0) changed or (if ((composer as g72).g(row)) 4 else 2) else changed
    // Example: changed = 2 keeps its row bits and stays 2; 2 and 0x13 = 2, not 18, so the body
    // runs without consulting B(). Example: changed = 0 with g(row) false gives dirty = 2, so the
    // body also runs.
    if ((dirty and 0x13) == 18) {
      val composerImpl = composer as g72
      if (composerImpl.B()) {
        composerImpl.S()
        return
      }
    }
    // Only the id differs from the secondary slot, and it keeps this modifier distinguishable
    // among the row's slots.
    val modifier = AppUtils.applyModifier(wx7.a, RowModifiers.tertiaryTextId)
    val horizontalAlignment = this.`$horizontalAlignment`
    // A null alignment is not defaulted: the branch throws instead of laying out.
    if (horizontalAlignment == null) {
      (composer as g72).Y(-626943503)
      throw NullPointerException()
    }
    val composerImpl = composer as g72
    composerImpl.Y(-626946324)
    composerImpl.q(false)
    row.align(modifier, horizontalAlignment)
    MarketComponents.validateTextOverflow(this.`$overflowSettings`.tertiary)
    throw NullPointerException()
  }
}
