/*
 * Lays out a row's primary text slot. After the skip check, it reads the overflow settings and
 * tags a base modifier with the primary-text id. It requires a horizontal alignment, aligns the
 * modifier in the row scope and validates the primary overflow entry.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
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
import unnamed.PrimarySideAccessory
import unnamed.RowModifiers
import unnamed.g72
import unnamed.wx7
import unnamed.y62

/**
 * Holds the primary text together with the enabled flag, interaction source, alignment, and line
 * and overflow settings given at construction.
 */
internal class MarketRow17Lambda(
    primarySideAccessory: PrimarySideAccessory?,
    private val `$horizontalAlignment`: PositionCalculator2?,
    style: MarketTextStyle?,
    private val `$enabled`: Boolean,
    private val `$interactionSource`: MutableInteractionSource?,
    private val `$maxLinesSettings`: MaxLinesSettings,
    private val `$overflowSettings`: OverflowSettings,
    private val `$visualIndicationState`: ButtonState,
    private val `$primaryText`: TextValue
) : Lambda<Unit>(3), Function3<ModifierWrapperFactory, y62, Int, Unit> {
  var `$primarySideAccessory`: PrimarySideAccessory? = null

  var `$style`: MarketTextStyle? = null

  override fun invoke(row: ModifierWrapperFactory, composer: y62, changed: Int) {
    // Skips the content when nothing it depends on has changed.
    val dirty = if ((changed and 6) == 0) changed or (if ((composer as g72).g(row)) 4 else 2) else changed
    // Example: changed = 0 with g(row) true gives dirty = 4, and 4 and 0x13 = 0, so the body runs.
    // Example: changed = 18 stays 18, and masking keeps 18, so B() is consulted.
    if ((dirty and 0x13) == 18) {
      val composerImpl = composer as g72
      if (composerImpl.B()) {
        composerImpl.S()
        return
      }
    }
    val composerImpl = composer as g72
    // Y is called here, before the alignment branch, whereas the secondary and tertiary slots call
    // it only inside their branches.
    composerImpl.Y(-111969053)
    // The settings are read into a local once; only their primary entry is used below.
    val overflowSettings = this.`$overflowSettings`
    val modifier = AppUtils.applyModifier(wx7.a, RowModifiers.primaryTextId)
    val horizontalAlignment = this.`$horizontalAlignment`
    // Without an alignment the branch throws, so the align step never sees null.
    if (horizontalAlignment == null) {
      composerImpl.Y(-3606109)
      throw NullPointerException()
    }
    composerImpl.Y(-3608713)
    composerImpl.q(false)
    row.align(modifier, horizontalAlignment)
    MarketComponents.validateTextOverflow(overflowSettings.primary)
    throw NullPointerException()
  }
}
