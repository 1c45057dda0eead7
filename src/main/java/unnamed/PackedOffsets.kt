@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.geometry.Offset

/** Compose's `Offset` compared and shown from its packed long, for the Java copies that hold it unboxed. */
class PackedOffsets {
  companion object {
    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = Offset(first) == Offset(second)

    @JvmStatic
    fun describe(packedValue: Long): String = Offset(packedValue).toString()
  }
}
