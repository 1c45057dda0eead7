package com.squareup.ui.market.components

import unnamed.BitmaskUtil
import unnamed.Composer
import unnamed.Modifier2
import unnamed.NumpadStyle
import unnamed.NumpadType

internal class MarketNumpadLambda1(
  private val type: NumpadType,
  private val modifier: Modifier2,
  private val enabled: Boolean,
  style: NumpadStyle?,
  private val changedFlags: Int,
  private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    composer: Composer,
    changed: Int
  ) {
    // Only type, modifier and enabled are forwarded, with changedFlags plus bit 0 in place of
    // changed.
    MarketNumpad(
      type = type,
      modifier = modifier,
      enabled = enabled,
      composer = composer,
      changed = BitmaskUtil.updateChangedFlags(changedFlags or 1),
      defaultFlags = defaultFlags
    )
  }
}
