package com.squareup.ui.market.components

import unnamed.BitmaskUtil
import unnamed.ButtonStyle
import unnamed.Composer
import unnamed.HorizontalArrangement
import unnamed.MarketButtonItems
import unnamed.Modifier

// Restart lambda: re-invokes MarketButtonGroup with the captured arguments and updated change flags.
private class MarketButtonGroupContentLambda(
  private val buttons: MarketButtonItems,
  private val modifier: Modifier,
  private val arrangement: HorizontalArrangement,
  style: ButtonStyle?,
  private val changedFlags: Int,
  private val defaultFlags: Int
) : Function2<Composer?, Int, Unit> {
  // Declared but never assigned from the constructor argument.
  private var style: ButtonStyle? = null

  override fun invoke(
    composer: Composer?,
    changed: Int
  ) {
    // Replays the call with the captured arguments. The incoming changed value is not read;
    // instead bit 0 is set on the captured flags before BitmaskUtil.updateChangedFlags.
    MarketButtonGroup(
        buttons, modifier, arrangement, composer, BitmaskUtil.updateChangedFlags(changedFlags or 1),
        defaultFlags
    )
  }
}
