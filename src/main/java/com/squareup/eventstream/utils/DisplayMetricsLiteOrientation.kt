/*
 * Classifies orientation from pixel dimensions: taller than wide is portrait, wider than tall is
 * landscape, and equal sides, such as 1080 by 1080, are square.
 */
package com.squareup.eventstream.utils

class DisplayMetricsLiteOrientation(private val metrics: DisplayMetricsLite) : () -> Orientation {
  override fun invoke(): Orientation {
    val height: Int = metrics.heightPixels
    val width: Int = metrics.widthPixels
    return if (height > width)
      Orientation.PORTRAIT
    else if (height < width)
      Orientation.LANDSCAPE
    else
      Orientation.SQUARE
  }
}
