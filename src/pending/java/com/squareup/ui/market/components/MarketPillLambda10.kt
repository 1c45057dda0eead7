/*
 * Replays pillContainer with the captured modifier, click handler, content lambda and dot flag,
 * passing the arguments by name in a different order from the declaration. The change mask is sent
 * with bit one set through updateChangedFlags, and the default mask is sent unchanged.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.Modifier
import unnamed.BitmaskUtil
import unnamed.Composer
import unnamed.PillStyle

internal class MarketPillLambda10(
  private val modifier: Modifier,
  private val showDotIcon: Boolean,
  private val onClick: Function0<Unit>,
  style: PillStyle,
  private val content: Function2<Composer, Int, Unit>,
  private val changedFlags: Int,
  private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    composer: Composer,
    changed: Int
  ) {
    pillContainer(
      changed = BitmaskUtil.updateChangedFlags(changedFlags or 1),
      defaultFlags = defaultFlags,
      composer = composer,
      modifier = modifier,
      onClick = onClick,
      content = content,
      showDotIcon = showDotIcon
    )
  }
}
