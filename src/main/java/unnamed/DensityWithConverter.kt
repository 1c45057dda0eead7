/*
 * A Compose Density whose Dp-to-Sp and Sp-to-Dp conversions are handed to a FloatTransform. The
 * class compares, hashes and prints itself by density, fontScale and the converter.
 */
package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class DensityWithConverter(
  override val density: Float,
  override val fontScale: Float,
  private val converter: FloatTransform
) : Density {

  /**
   * Values pass through converter on the way to Sp, and toDp undoes this with applyInverse.
   */
  override fun Dp.toSp(): TextUnit {
    return converter.applyForward(value).sp
  }

  override fun TextUnit.toDp(): Dp {
    if (type == TextUnitType.Sp) {
      return converter.applyInverse(value).dp
    }
    // A unit other than Sp, such as Em or Unspecified, is logged and gives 0.dp instead of
    // throwing.
    Logger.error("Only Sp can convert to Px")
    return 0.0f.dp
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DensityWithConverter) return false
    // Float.compareTo is used instead of ==, so NaN equals NaN and 0.0 differs from -0.0, which
    // matches Float.hashCode below.
    return density.compareTo(other.density) == 0 &&
        fontScale.compareTo(other.fontScale) == 0 &&
        converter == other.converter
  }

  override fun hashCode(): Int {
    var result = density.hashCode()
    result = 31 * result + fontScale.hashCode()
    result = 31 * result + converter.hashCode()
    return result
  }

  override fun toString(): String {
    return "DensityWithConverter(" +
        "density=$density, " +
        "fontScale=$fontScale, " +
        "converter=$converter" +
        ")"
  }
}
