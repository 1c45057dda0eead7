/*
 * Lays out a row's secondary text slot once the skip check lets the body run. It tags a base
 * modifier with the secondary-text id and requires a horizontal alignment. It then aligns that
 * modifier in the row scope and validates the secondary entry of the overflow settings.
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

internal class MarketRow12Lambda1(
    private val `$horizontalAlignment`: PositionCalculator2?,
    style: MarketTextStyle?,
    private val `$maxLinesSettings`: MaxLinesSettings,
    private val `$overflowSettings`: OverflowSettings,
    private val `$visualIndicationState`: ButtonState,
    private val `$it`: TextValue
) : Lambda<Unit>(3), Function3<ModifierWrapperFactory, y62, Int, Unit> {
  var `$style`: MarketTextStyle? = null

  /**
   * row is the receiver scope, and changed carries the caller's change bits; bits 1 and 2 (mask 6)
   * belong to row.
   */
  override fun invoke(row: ModifierWrapperFactory, composer: y62, changed: Int) {
    // Skips the content when nothing it depends on has changed.
    val dirty = if ((changed and 6) == 0) changed or (if ((composer as g72).g(row)) 4 else 2) else changed
    // Example: changed = 0 and g(row) true gives dirty = 4, and 4 and 0x13 = 0, so the body runs.
    // Example: changed = 18 already has bit 1 set, so it stays 18, and 18 and 0x13 = 18, so B()
    // decides whether to skip.
    if ((dirty and 0x13) == 18) {
      val composerImpl = composer as g72
      if (composerImpl.B()) {
        composerImpl.S()
        return
      }
    }
    // The secondary-text id separates this slot's modifier from the primary, tertiary and side
    // slots built by the sibling lambdas.
    val modifier = AppUtils.applyModifier(wx7.a, RowModifiers.secondaryTextId)
    val horizontalAlignment = this.`$horizontalAlignment`
    if (horizontalAlignment == null) {
      (composer as g72).Y(-1040974675)
      throw NullPointerException()
    }
    val composerImpl = composer as g72
    composerImpl.Y(-1040977527)
    composerImpl.q(false)
    // The alignment reaches this point only when non-null, because the null branch above ends by
    // throwing.
    row.align(modifier, horizontalAlignment)
    MarketComponents.validateTextOverflow(this.`$overflowSettings`.secondary)
    throw NullPointerException()
  }
}
