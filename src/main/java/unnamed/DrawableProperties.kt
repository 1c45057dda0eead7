/*
 * Bundles a drawable with the width and height stored alongside it.
 */
package unnamed

import android.graphics.drawable.Drawable

data class DrawableProperties(
    val drawable: Drawable,
    val drawableWidth: Int,
    val drawableHeight: Int
)
