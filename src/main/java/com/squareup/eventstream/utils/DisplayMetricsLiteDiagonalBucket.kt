package com.squareup.eventstream.utils

import kotlin.math.roundToInt
import kotlin.math.sqrt

class DisplayMetricsLiteDiagonalBucket(private val metrics: DisplayMetricsLite) : () -> Int {
  override fun invoke(): Int {
    val widthSquared = metrics.widthPixels * metrics.widthPixels
    val heightSquared = metrics.heightPixels * metrics.heightPixels
    // For example, 1080x1920 px at 440 dpi gives a diagonal of about 2203 px, about 5.0 inches.
    val diagonal = sqrt((widthSquared + heightSquared).toDouble())
    // Diagonal in pixels divided by the density gives the diagonal in inches.
    return (diagonal / metrics.densityDpi).roundToInt()
  }
}
