@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.unit.DpSize

/** Compose's `DpSize` read from its packed long, for the Java copies that hold it unboxed. */
object PackedSize {
  @JvmStatic
  fun getWidth(packedValue: Long): Float = DpSize(packedValue).width.value

  @JvmStatic
  fun getHeight(packedValue: Long): Float = DpSize(packedValue).height.value
}
