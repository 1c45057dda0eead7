/*
 * Builds a row's side-text slot. Once the skip check lets the body run, it tags a base modifier
 * with the side-text id and passes it to IndicationHelper.indicate. It keeps the enabled flag and
 * interaction source alongside the text, line and overflow settings.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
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
import unnamed.PositionCalculator2
import unnamed.RowModifiers
import unnamed.SideTextAccessory
import unnamed.g72
import unnamed.wx7
import unnamed.y62

internal class MarketRow14Lambda1(
    sideTextAccessory: SideTextAccessory?,
    private val `$horizontalAlignment`: PositionCalculator2?,
    style: MarketTextStyle?,
    private val `$enabled`: Boolean,
    private val `$interactionSource`: MutableInteractionSource?,
    private val `$it`: TextValue,
    private val `$maxLinesSettings`: MaxLinesSettings,
    private val `$overflowSettings`: OverflowSettings,
    private val `$visualIndicationState`: ButtonState
) : Lambda<Unit>(3), Function3<ModifierWrapperFactory, y62, Int, Unit> {
  var `$sideTextAccessory`: SideTextAccessory? = null

  var `$style`: MarketTextStyle? = null

  override fun invoke(row: ModifierWrapperFactory, composer: y62, changed: Int) {
    // Skips the content when nothing it depends on has changed.
    val dirty = if ((changed and 6) == 0) changed or (if ((composer as g72).g(row)) 4 else 2) else changed
    // Example: changed = 0 with g(row) true gives dirty = 4, and 4 and 0x13 = 0, so the body runs.
    // Example: changed = 19 has bit 0 set, and 19 and 0x13 = 19, not 18, so the skip is bypassed.
    if ((dirty and 0x13) == 18) {
      val composerImpl = composer as g72
      if (composerImpl.B()) {
        composerImpl.S()
        return
      }
    }
    (composer as g72).Y(345431854)
    // Unlike the secondary and tertiary slots, this path needs no horizontal alignment. The tagged
    // modifier goes straight to indication.
    val modifier = AppUtils.applyModifier(wx7.a, RowModifiers.sideTextId)
    IndicationHelper.indicate(modifier)
    throw NullPointerException()
  }
}
