/*
 * Calls MarketComponents.rowWithStrings again with the plain String texts, modifier, accessories,
 * click handler, flags, settings, vertical alignment and layout configuration captured at
 * construction. It passes the composer it receives and change masks rebuilt from the stored ones.
 * This variant carries no horizontal alignment, which sets it apart from the TextValue row call.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import unnamed.BadgeAccessory
import unnamed.BitmaskUtil
import unnamed.BottomAccessory
import unnamed.LeadingAccessory
import unnamed.MarketTextStyle
import unnamed.MaxLinesSettings
import unnamed.OverflowSettings
import unnamed.PrimarySideAccessory
import unnamed.RowLayoutConfig
import unnamed.ShapeBase
import unnamed.SideTextAccessory
import unnamed.SimpleNamedObject
import unnamed.y62

/**
 * The six String parameters may each be null. They are forwarded exactly as given, so nullability
 * is handled by rowWithStrings.
 */
internal class MarketRow7Lambda(
    private val `$primaryText`: String?,
    private val `$modifier`: Modifier?,
    private val `$secondaryText`: String?,
    private val `$tertiaryText`: String?,
    private val `$sideText`: String?,
    private val `$secondarySideText`: String?,
    private val `$inlineStatus`: String?,
    private val `$leadingAccessory`: LeadingAccessory?,
    private val `$trailingAccessory`: ShapeBase?,
    primarySideAccessory: PrimarySideAccessory?,
    private val `$bottomAccessory`: BottomAccessory?,
    sideTextAccessory: SideTextAccessory?,
    badgeAccessory: BadgeAccessory?,
    private val `$onClick`: (() -> Unit)?,
    private val `$selected`: Boolean?,
    private val `$interactionSource`: MutableInteractionSource?,
    private val `$enabled`: Boolean,
    private val `$showDivider`: Boolean,
    private val `$maxLinesSettings`: MaxLinesSettings?,
    private val `$overflowSettings`: OverflowSettings?,
    private val `$verticalAlignment`: SimpleNamedObject?,
    private val `$layoutConfig`: RowLayoutConfig?,
    style: MarketTextStyle?,
    private val `$$changed`: Int,
    private val `$$changed1`: Int,
    private val `$$changed2`: Int,
    private val `$$default`: Int
) : Lambda<Unit>(2), Function2<y62?, Int, Unit> {
  var `$primarySideAccessory`: PrimarySideAccessory? = null

  var `$style`: MarketTextStyle? = null

  var `$sideTextAccessory`: SideTextAccessory? = null

  var `$badgeAccessory`: BadgeAccessory? = null

  /**
   * The changed argument goes unused. Only the stored masks feed the call, which keeps each repeat
   * of it identical apart from the composer.
   */
  override fun invoke(composer: y62?, changed: Int) {
    // The locals mirror rowWithStrings' parameter order. With six String values in a row, swapping
    // any two would compile but show text in the wrong slot.
    val primaryText = this.`$primaryText`
    val modifier = this.`$modifier`
    val secondaryText = this.`$secondaryText`
    val tertiaryText = this.`$tertiaryText`
    val sideText = this.`$sideText`
    val secondarySideText = this.`$secondarySideText`
    val inlineStatus = this.`$inlineStatus`
    val leadingAccessory = this.`$leadingAccessory`
    val trailingAccessory = this.`$trailingAccessory`
    val bottomAccessory = this.`$bottomAccessory`
    val onClick = this.`$onClick`
    val selected = this.`$selected`
    val interactionSource = this.`$interactionSource`
    val enabled = this.`$enabled`
    val showDivider = this.`$showDivider`
    val maxLinesSettings = this.`$maxLinesSettings`
    val overflowSettings = this.`$overflowSettings`
    val verticalAlignment = this.`$verticalAlignment`
    // updateChangedFlags receives the first mask with bit 0 forced on. Example: a stored 0 becomes
    // 1, and a stored 4 becomes 5. The other two masks are passed through it as stored, and the
    // default mask goes last without change.
    MarketComponents.rowWithStrings(primaryText, modifier, secondaryText, tertiaryText, sideText, secondarySideText, 
        inlineStatus, leadingAccessory, trailingAccessory, bottomAccessory, onClick, selected, interactionSource, enabled, 
        showDivider, maxLinesSettings, overflowSettings, verticalAlignment, this.`$layoutConfig`, composer, 
        BitmaskUtil.updateChangedFlags(this.`$$changed` or 1), BitmaskUtil.updateChangedFlags(this.`$$changed1`), 
        BitmaskUtil.updateChangedFlags(this.`$$changed2`), this.`$$default`)
  }
}
