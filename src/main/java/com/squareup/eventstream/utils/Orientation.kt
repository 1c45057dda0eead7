package com.squareup.eventstream.utils

/**
 * How a display is held, from its width and height. Written from its caller
 * (DisplayMetricsLiteOrientation).
 */
enum class Orientation {
  PORTRAIT,
  LANDSCAPE,
  SQUARE
}
