/*
 * Mutable bundle of density, layout direction, canvas and a packed size, with value equality over
 * all four fields; size is printed and compared only through PackedSize.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

internal class DrawParams {
  @JvmField
  var density: DensityConverter? = null

  @JvmField
  var layoutDirection: LayoutDirection? = null

  @JvmField
  var canvas: CanvasCommands? = null

  @JvmField
  var size: Long = 0L

  public override fun toString(): String = "DrawParams(density=${density}, layoutDirection=${layoutDirection}, canvas=${canvas}, size=${PackedSize.describe(size)})"

  public override fun hashCode(): Int {
    // Needs density, layoutDirection and canvas all set; hashing with any of them still null
    // throws NullPointerException, while equals accepts nulls.
    var result = density!!.hashCode()
    result = result * 31 + layoutDirection!!.hashCode()
    result = result * 31 + canvas!!.hashCode()
    result = result * 31 + size.hashCode()
    return result
  }

  public override fun equals(other: Any?): Boolean = when {
    this === other -> true
    other !is DrawParams -> false
    density != other.density -> false
    layoutDirection != other.layoutDirection -> false
    canvas != other.canvas -> false
    !PackedSize.areEqual(size, other.size) -> false
    else -> true
  }
}
