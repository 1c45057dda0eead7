/*
 * Calls MarketComponents.rowWithTextBuilders again with TextValue texts, modifier, accessories,
 * click handler, flags, settings, vertical alignment and layout configuration captured at
 * construction. It passes the composer it receives and change masks rebuilt from the stored ones.
 * It takes the same TextValue inputs as the row call but omits horizontal alignment.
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
import unnamed.PrimarySideAccessory
import unnamed.RowLayoutConfig
import unnamed.ShapeBase
import unnamed.SideTextAccessory
import unnamed.SimpleNamedObject
import unnamed.y62

/**
 * The argument set matches the String variant except that every text is a TextValue, so the same
 * nullable slots carry formatted text instead.
 */
internal class MarketRow9Lambda(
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
    private val `$layoutConfig`: RowLayoutConfig?,
    style: MarketTextStyle?,
    private val `$$changed`: Int,
    private val `$$changed1`: Int,
    private val `$$changed2`: Int,
    private val `$$default`: Int
) : Lambda<Unit>(2), Function2<y62?, Int, Unit> {
  var `$style`: MarketTextStyle? = null

  var `$primarySideAccessory`: PrimarySideAccessory? = null

  var `$sideTextAccessory`: SideTextAccessory? = null

  var `$badgeAccessory`: BadgeAccessory? = null

  /**
   * Nothing here reads changed. The three change masks and the default mask all come from fields
   * fixed when the lambda was built.
   */
  override fun invoke(composer: y62?, changed: Int) {
    // Each local feeds one positional argument of rowWithTextBuilders. Keeping this order matters
    // because several consecutive parameters share the TextValue type.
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
    // Bit 0 of the first mask is set before updateChangedFlags. Example: a stored 2 becomes 3, and
    // an odd value is unchanged. The second and third masks pass through updateChangedFlags as
    // stored, and the default mask is forwarded untouched.
    MarketComponents.rowWithTextBuilders(primaryText, modifier, secondaryText, tertiaryText, sideText, secondarySideText, 
        inlineStatus, leadingAccessory, trailingAccessory, bottomAccessory, onClick, selected, interactionSource, enabled, 
        showDivider, maxLinesSettings, overflowSettings, verticalAlignment, this.`$layoutConfig`, composer, 
        BitmaskUtil.updateChangedFlags(this.`$$changed` or 1), BitmaskUtil.updateChangedFlags(this.`$$changed1`), 
        BitmaskUtil.updateChangedFlags(this.`$$changed2`), this.`$$default`)
  }
}
