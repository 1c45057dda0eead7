@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.unit.pack as packTextUnit

/** Compose's text unit packing for the Java copies that hold a `TextUnit` as its packed long. */
object ViewportParser {
  /** A `TextUnit` of [unitType] (the unit's raw bits) and [value], packed. */
  @JvmStatic
  fun pack(unitType: Long, value: Float): Long = packTextUnit(unitType, value).packedValue
}
