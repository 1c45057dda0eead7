/*
 * Wraps an Icon as a two-argument function that takes a composer and an int and returns the
 * Painter that iconPainter gives for the icon's value.
 */
package com.squareup.ui.market.components

import androidx.compose.ui.graphics.painter.Painter
import kotlin.jvm.internal.Lambda
import unnamed.Icon
import unnamed.g72
import unnamed.iconPainter
import unnamed.y62

private class AccessoryIconOnly1(private val icon: Icon) : Lambda<Painter>(2), Function2<y62?, Int, Painter> {

  override fun invoke(composer: y62?, changed: Int): Painter {
    // The cast throws when composer is null or not a g72.
    composer as g72

    // The painter lookup runs inside its own replaceable group
    composer.Y(96045779)
    val painter = iconPainter(icon.value, composer, 0)
    composer.q(false)
    return painter
  }
}
