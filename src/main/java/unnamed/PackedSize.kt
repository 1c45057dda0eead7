@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.DpSize

/**
 * Compose's packed sizes (`DpSize`, geometry's `Size`) read from their packed long, for the Java copies that hold them unboxed;
 * an instance is one held boxed (the position provider's cache keeps its last window size and offset so).
 */
class PackedSize(@JvmField val packedValue: Long) {
  companion object {
    @JvmStatic
    fun getWidth(packedValue: Long): Float = DpSize(packedValue).width.value

    @JvmStatic
    fun getHeight(packedValue: Long): Float = DpSize(packedValue).height.value

    /** A `Size`'s text: "Size(w, h)" with one decimal, or "Size.Unspecified". */
    @JvmStatic
    fun describe(packedValue: Long): String = Size(packedValue).toString()

    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = Size(first) == Size(second)
  }
}
