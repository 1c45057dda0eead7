package unnamed

import android.graphics.Paint

object GradientDirectionBase {
  /** A Market typeface is drawn anti-aliased, with subpixel glyph positions. */
  @JvmStatic
  fun applyPaintFlags(paint: Paint) {
    paint.flags = paint.flags or Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG
  }
}
