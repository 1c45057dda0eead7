/*
 * Restart callback for a text pill: calling it re-invokes pill with the saved text, modifier, dot
 * flag, line limit, overflow mode and click handler. The saved change mask goes through
 * BitmaskUtil.updateChangedFlags after OR 1, and defaultFlags is forwarded as stored.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.Modifier
import unnamed.BitmaskUtil
import unnamed.Composer
import unnamed.PillStyle

internal class MarketPillLambda2(
  private val text: String,
  private val modifier: Modifier,
  private val showDotIcon: Boolean,
  private val maxLines: Int,
  private val overflow: Int,
  private val onClick: Function0<Unit>,
  style: PillStyle?,
  private val changedFlags: Int,
  private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    composer: Composer,
    changed: Int
  ) {
    pill(
      text = text, modifier = modifier, showDotIcon = showDotIcon,
      maxLines = maxLines, overflow = overflow, onClick = onClick,
      composer = composer, changed = BitmaskUtil.updateChangedFlags(changedFlags or 1),
      defaultFlags = defaultFlags
    )
  }
}
