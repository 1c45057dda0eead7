/*
 * Restart callback that calls MarketNumpad again with the captured callbacks, modifier and enabled
 * flag. It passes the stored default mask as is, and the stored change mask with its lowest bit
 * set through updateChangedFlags.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.squareup.ui.market.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import unnamed.NumpadCallbacks
import unnamed.NumpadStyle

internal class MarketNumpadLambda1(
  private val type: NumpadCallbacks,
  private val modifier: Modifier,
  private val enabled: Boolean,
  style: NumpadStyle?,
  private val changedFlags: Int,
  private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    composer: Composer,
    changed: Int
  ) {
    MarketNumpadKt.MarketNumpad(
      type,
      modifier,
      enabled,
      composer,
      updateChangedFlags(changedFlags or 1),
      defaultFlags
    )
  }
}
