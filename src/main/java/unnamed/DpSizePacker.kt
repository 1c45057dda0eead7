@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/** Compose's `DpSize` packing, for the Java copies that hold one as its packed long. */
object DpSizePacker {
  @JvmStatic
  fun pack(width: Float, height: Float): Long = DpSize(width.dp, height.dp).packedValue
}
