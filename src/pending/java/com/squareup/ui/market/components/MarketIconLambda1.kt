/*
 * Holds the arguments of one iconWithIndication call and replays that call when invoked with a
 * composer, so the icon can be recomposed on its own. The painter is itself a composable lambda
 * that takes a composer and a mask and returns a Painter, and it is forwarded here without being
 * called.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import unnamed.BitmaskUtil
import unnamed.Composer
import unnamed.ContentScale
import unnamed.IconTints

internal class MarketIconLambda1(
  private val iconTints: IconTints,
  private val contentDescription: String?,
  private val modifier: Modifier,
  private val contentScale: ContentScale,
  private val multicolorIcon: Boolean,
  private val painter: Function2<Composer, Int, Painter>,
  private val changedFlags: Int,
  private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    composer: Composer,
    changed: Int
  ) {
    iconWithIndication(
      iconTints = iconTints,
      contentDescription = contentDescription,
      modifier = modifier,
      contentScale = contentScale,
      multicolorIcon = multicolorIcon,
      painter = painter,
      composer = composer,
      changed = BitmaskUtil.updateChangedFlags(changedFlags or 1),
      defaultFlags = defaultFlags
    )
  }
}
