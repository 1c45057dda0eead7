/*
 * Holds mutable per-child layout data: a weight defaulting to 0, a fill flag defaulting to true,
 * an optional cross-axis alignment and a private flow-layout value. The file-level Suppress is
 * what allows the CrossAxisAlignment reference. Equality covers all four fields, and weight is
 * compared with compareTo, which treats NaN as equal to itself, consistent with Float.hashCode.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.foundation.layout.CrossAxisAlignment

class RowColumnParentData {
  var weight: Float = 0f
  var fill: Boolean = true
  var crossAxisAlignment: CrossAxisAlignment? = null
  private var flowLayoutData: Any? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RowColumnParentData) return false

    if (weight.compareTo(other.weight) != 0) return false
    if (fill != other.fill) return false
    if (crossAxisAlignment != other.crossAxisAlignment) return false
    if (flowLayoutData != other.flowLayoutData) return false

    return true
  }

  override fun hashCode(): Int {
    var result = weight.hashCode()
    result = 31 * result + fill.hashCode()
    result = 31 * result + (crossAxisAlignment?.hashCode() ?: 0)
    result = 31 * result + (flowLayoutData?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "RowColumnParentData(weight=$weight, fill=$fill, " +
      "crossAxisAlignment=$crossAxisAlignment, flowLayoutData=$flowLayoutData)"
}
