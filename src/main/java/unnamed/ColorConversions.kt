package unnamed

import androidx.compose.ui.graphics.Color

/** Compose's `Color(Int)` for the Java copies, handed back boxed (Java can't box the value class itself). */
object ColorConversions {
  @JvmStatic
  @JvmName("fromArgb")
  fun fromArgb(argb: Int): Color? = Color(argb)
}
