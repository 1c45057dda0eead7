package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** Compose's `Color(Int)` for the Java copies, handed back boxed (Java can't box the value class itself). */
object ColorConversions {
  @JvmStatic
  @JvmName("fromArgb")
  fun fromArgb(argb: Int): Color? = Color(argb)

  /** Compose's `Color.Unspecified` (no color given), boxed. */
  @JvmStatic
  @JvmName("unspecified")
  fun unspecified(): Color? = Color.Unspecified

  /** Compose's `SolidColor(Color(Int))` brush, which Java can't construct (its constructor takes the value class). */
  @JvmStatic
  fun solidBrush(argb: Int): Brush = SolidColor(Color(argb))
}
