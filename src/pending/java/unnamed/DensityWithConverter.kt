package unnamed

internal class DensityWithConverter(
  override val density: Float,
  override val fontScale: Float,
  private val converter: FloatTransform
) : Density {

  /**
   * Sp values pass through converter on packing, and spToPx undoes this with applyInverse.
   */
  override fun packSp(value: Float): Long {
    // 4294967296L is the Sp unit type
    return packTextUnit(4294967296L, converter.apply(value))
  }

  override fun spToPx(sp: Sp): Float {
    // Only Sp is handled; any other unit logs an error and yields 0.
    if (sp.type == UnitType(4294967296L)) {
      return converter.applyInverse(sp.value)
    }
    Logger.error("Only Sp can convert to Px")
    return 0.0f
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DensityWithConverter) return false
    // compareTo treats NaN as equal to NaN and tells 0.0 from -0.0, which matches Float.hashCode.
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
