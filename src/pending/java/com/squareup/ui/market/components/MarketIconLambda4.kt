/*
 * Produces the Painter for an icon resource by loading its resource id through
 * PainterResources.painterResource inside a replace group.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.graphics.painter.Painter
import unnamed.Composer
import unnamed.ComposerImpl
import unnamed.IconResource
import unnamed.PainterResources

internal class MarketIconLambda4(
  private val icon: IconResource
) : Function2<Composer, Int, Painter> {
  override fun invoke(
    composer: Composer,
    changed: Int
  ): Painter {
    val composerImpl = composer as ComposerImpl
    // The start and end calls must stay paired around the load so the painter lookup sits in its
    // own group under this fixed integer key; the load itself receives 0 as its change mask.
    composerImpl.startReplaceGroup(-221048227)
    val painter = PainterResources.painterResource(icon.resourceId, composerImpl, 0)
    composerImpl.end(false)
    return painter
  }
}
