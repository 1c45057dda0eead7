@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Paint
import okhttp3.logging.isProbablyUtf8
import okio.Buffer

object GradientDirectionBase {
  /** A Market typeface is drawn anti-aliased, with subpixel glyph positions. */
  @JvmStatic
  fun applyPaintFlags(paint: Paint) {
    paint.flags = paint.flags or Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG
  }

  /** Whether a body reads as text (OkHttp logging's own check, internal to the served logging-interceptor). */
  @JvmStatic
  fun isProbablyUtf8(buffer: Buffer): Boolean = buffer.isProbablyUtf8()
}
