// Stand-in for Datadog session replay's bitmap and canvas wrappers' log messages (session replay is not served):
// the message builders GraphicsWrapper logs its failures with, under the names it gives them.
@file:Suppress("ClassName")

package com.datadog.android.sessionreplay.recorder.wrappers

object `BitmapWrapper$createBitmap$1` : () -> String {
  override fun invoke() = "Failed to create a bitmap"
}

object `BitmapWrapper$createScaledBitmap$1` : () -> String {
  override fun invoke() = "Failed to scale a bitmap: invalid size"
}

object `BitmapWrapper$createScaledBitmap$2` : () -> String {
  override fun invoke() = "Failed to scale a bitmap"
}

object `CanvasWrapper$createCanvas$1` : () -> String {
  override fun invoke() = "Cannot create a canvas on a recycled or immutable bitmap"
}

object `CanvasWrapper$createCanvas$2` : () -> String {
  override fun invoke() = "Failed to create a canvas: the bitmap is not mutable"
}

object `CanvasWrapper$createCanvas$3` : () -> String {
  override fun invoke() = "Failed to create a canvas"
}
