/*
 * Calls MarketComponents.row again with the text values, modifier, accessories, click handler,
 * flags, settings and alignments captured at construction. It passes the composer it receives and
 * three change masks rebuilt from the stored ones, plus the stored default mask. Because every
 * argument except composer is fixed at construction, each invocation repeats the same row call.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import com.squareup.ui.market.text.TextValue
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import unnamed.BadgeAccessory
import unnamed.BitmaskUtil
import unnamed.BottomAccessory
import unnamed.LeadingAccessory
import unnamed.MarketTextStyle
import unnamed.MaxLinesSettings
import unnamed.OverflowSettings
import unnamed.PositionCalculator2
import unnamed.PrimarySideAccessory
import unnamed.RowLayoutConfig
import unnamed.ShapeBase
import unnamed.SideTextAccessory
import unnamed.SimpleNamedObject
import unnamed.y62

/**
 * The TextValue parameters and horizontalAlignment distinguish this from the String-based and
 * text-builder variants. The four trailing integers are the change and default masks recorded from
 * the original call.
 */
internal class MarketRow18Lambda(
    private val `$primaryText`: TextValue?,
    private val `$modifier`: Modifier?,
    private val `$secondaryText`: TextValue?,
    private val `$tertiaryText`: TextValue?,
    private val `$sideText`: TextValue?,
    private val `$secondarySideText`: TextValue?,
    private val `$inlineStatus`: TextValue?,
    private val `$leadingAccessory`: LeadingAccessory?,
    private val `$trailingAccessory`: ShapeBase?,
    primarySideAccessory: PrimarySideAccessory?,
    sideTextAccessory: SideTextAccessory?,
    private val `$bottomAccessory`: BottomAccessory?,
    badgeAccessory: BadgeAccessory?,
    private val `$onClick`: (() -> Unit)?,
    private val `$selected`: Boolean?,
    private val `$interactionSource`: MutableInteractionSource?,
    private val `$enabled`: Boolean,
    private val `$showDivider`: Boolean,
    private val `$maxLinesSettings`: MaxLinesSettings?,
    private val `$overflowSettings`: OverflowSettings?,
    private val `$verticalAlignment`: SimpleNamedObject?,
    private val `$horizontalAlignment`: PositionCalculator2?,
    private val `$layoutConfig`: RowLayoutConfig?,
    style: MarketTextStyle?,
    private val `$$changed`: Int,
    private val `$$changed1`: Int,
    private val `$$changed2`: Int,
    private val `$$default`: Int
) : Lambda<Unit>(2), Function2<y62?, Int, Unit> {
  var `$primarySideAccessory`: PrimarySideAccessory? = null

  var `$style`: MarketTextStyle? = null

  var `$badgeAccessory`: BadgeAccessory? = null

  var `$sideTextAccessory`: SideTextAccessory? = null

  /**
   * The changed argument is not read. The masks forwarded below come only from the captured
   * fields.
   */
  override fun invoke(composer: y62?, changed: Int) {
    // The stored values are copied into locals and then passed in the exact parameter order row
    // expects. Reordering them would misalign arguments of the same type, such as the six
    // TextValue values.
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
    val horizontalAlignment = this.`$horizontalAlignment`
    // The first mask is ORed with 1 before updateChangedFlags, so bit 0 is always set. Example: a
    // stored 6 becomes 7, and a stored 1 stays 1. The second and third masks go through
    // updateChangedFlags unchanged. The default mask is passed as stored.
    MarketComponents.row(primaryText, modifier, secondaryText, tertiaryText, sideText, secondarySideText, inlineStatus
        , leadingAccessory, trailingAccessory, bottomAccessory, onClick, selected, interactionSource, enabled, showDivider
        , maxLinesSettings, overflowSettings, verticalAlignment, horizontalAlignment, this.`$layoutConfig`, composer, 
        BitmaskUtil.updateChangedFlags(this.`$$changed` or 1), BitmaskUtil.updateChangedFlags(this.`$$changed1`), 
        BitmaskUtil.updateChangedFlags(this.`$$changed2`), this.`$$default`)
  }
}
