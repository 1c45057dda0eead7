@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.unit.IntOffset as ComposeIntOffset

/** Compose's packed integer pairs (`IntOffset`, `IntSize`) compared unboxed, for the Java copies that hold them so. */
class IntOffset {
  companion object {
    @JvmStatic
    fun isEqual(first: Long, second: Long): Boolean = ComposeIntOffset(first) == ComposeIntOffset(second)
  }
}
