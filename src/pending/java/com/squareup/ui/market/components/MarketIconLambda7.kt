/*
 * Replays an iconWithState call, which receives a ButtonState as indicationState and a multicolor
 * flag in addition to the tints, description, modifier and scale. The painter lambda is passed
 * along without being called.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import unnamed.BitmaskUtil
import unnamed.ButtonState
import unnamed.Composer
import unnamed.ContentScale
import unnamed.IconTints

internal class MarketIconLambda7(
  private val iconTints: IconTints,
  private val contentDescription: String?,
  private val modifier: Modifier,
  private val contentScale: ContentScale,
  private val indicationState: ButtonState,
  private val multicolorIcon: Boolean,
  private val painter: Function2<Composer, Int, Painter>,
  private val changedFlags: Int,
  private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    composer: Composer,
    changed: Int
  ) {
    // The masks follow the same rule as the other restart callbacks: defaultFlags is forwarded as
    // stored, and the change mask is sent with bit one set after updateChangedFlags.
    iconWithState(
      iconTints = iconTints,
      contentDescription = contentDescription,
      modifier = modifier,
      contentScale = contentScale,
      indicationState = indicationState,
      multicolorIcon = multicolorIcon,
      painter = painter,
      composer = composer,
      changed = BitmaskUtil.updateChangedFlags(changedFlags or 1),
      defaultFlags = defaultFlags
    )
  }
}
