/*
 * Builds a row's secondary side-text slot. After the shared skip check, it tags a base modifier
 * with the secondary-side-text id and passes it to IndicationHelper.indicate, with no alignment
 * step.
 */
package com.squareup.ui.market.components

import com.squareup.ui.market.text.TextValue
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import unnamed.AppUtils
import unnamed.ButtonState
import unnamed.IndicationHelper
import unnamed.MarketTextStyle
import unnamed.MaxLinesSettings
import unnamed.ModifierWrapperFactory
import unnamed.OverflowSettings
import unnamed.RowModifiers
import unnamed.g72
import unnamed.wx7
import unnamed.y62

internal class MarketRow15Lambda1(
    private val `$it`: TextValue,
    style: MarketTextStyle?,
    private val `$maxLinesSettings`: MaxLinesSettings,
    private val `$overflowSettings`: OverflowSettings,
    private val `$visualIndicationState`: ButtonState
) : Lambda<Unit>(3), Function3<ModifierWrapperFactory, y62, Int, Unit> {
  var `$style`: MarketTextStyle? = null

  override fun invoke(row: ModifierWrapperFactory, composer: y62, changed: Int) {
    // Skips the content when nothing it depends on has changed.
    val dirty = if ((changed and 6) == 0) changed or (if ((composer as g72).g(row)) 4 else 2) else changed
    // Example: dirty = 18 means bit 0 is clear and bits 1 and 4 are set, which is the only pattern
    // that lets B() short-circuit the body.
    if ((dirty and 0x13) == 18) {
      val composerImpl = composer as g72
      if (composerImpl.B()) {
        composerImpl.S()
        return
      }
    }
    // This slot uses its own id, so it stays separate from the primary side text built with
    // sideTextId.
    val modifier = AppUtils.applyModifier(wx7.a, RowModifiers.secondarySideTextId)
    IndicationHelper.indicate(modifier)
    throw NullPointerException()
  }
}
