/*
 * Replays a marketImage call with the captured description, modifier, alignment, content scale,
 * color filter and painter lambda. The painter is forwarded as a composable function rather than a
 * Painter value. The saved change mask is passed with its lowest bit set after
 * BitmaskUtil.updateChangedFlags, and the default mask is passed unchanged.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import unnamed.BitmaskUtil
import unnamed.ColorFilter2
import unnamed.Composer
import unnamed.ContentScale
import unnamed.PositionCalculator2

internal class MarketImageLambda1(
  private val contentDescription: String?,
  private val modifier: Modifier,
  private val alignment: PositionCalculator2,
  private val contentScale: ContentScale,
  private val colorFilter: ColorFilter2,
  private val painter: Function2<Composer, Int, Painter>,
  private val changedFlags: Int,
  private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    composer: Composer,
    changed: Int
  ) {
    marketImage(
      contentDescription = contentDescription,
      modifier = modifier,
      alignment = alignment,
      contentScale = contentScale,
      colorFilter = colorFilter,
      painter = painter,
      composer = composer,
      changed = BitmaskUtil.updateChangedFlags(
          changedFlags or 1
      ),
      defaultFlags = defaultFlags
    )
  }
}
