/*
 * Replays a marketIcon call for an IconResource with the captured description, modifier, tints and
 * content scale. Each invoke forwards the saved default mask unchanged and the saved change mask
 * OR 1 through BitmaskUtil.updateChangedFlags.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.Modifier
import unnamed.BitmaskUtil
import unnamed.Composer
import unnamed.ContentScale
import unnamed.IconResource
import unnamed.IconTints

internal class MarketIconLambda5(
  private val icon: IconResource,
  private val contentDescription: String?,
  private val modifier: Modifier,
  private val iconTints: IconTints,
  private val contentScale: ContentScale,
  private val changedFlags: Int,
  private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    composer: Composer,
    changed: Int
  ) {
    // Unlike the painter-based icon callbacks here, this one hands over the resource itself rather
    // than a painter lambda.
    marketIcon(
      icon = icon,
      contentDescription = contentDescription,
      modifier = modifier,
      iconTints = iconTints,
      contentScale = contentScale,
      composer = composer,
      changed = BitmaskUtil.updateChangedFlags(changedFlags or 1),
      defaultFlags = defaultFlags
    )
  }
}
