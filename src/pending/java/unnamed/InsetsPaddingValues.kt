package unnamed

import androidx.compose.ui.unit.LayoutDirection

/**
 * Padding values read from the given [insets] and converted with [density].
 */
class InsetsPaddingValues(
  val insets: StateKey,
  val density: DensityConverter
) : PaddingValuesLike {
  /**
   * Nothing is cached: each call reads the current pixel inset and converts it to dp.
   */
  override fun calculateTopPadding() = density.intPxToDp(insets.topInset(density))

  override fun calculateLeftPadding(layoutDirection: LayoutDirection) =
    density.intPxToDp(insets.leftInset(density, layoutDirection))

  override fun calculateRightPadding(layoutDirection: LayoutDirection) =
    density.intPxToDp(insets.rightInset(density, layoutDirection))

  override fun calculateBottomPadding() = density.intPxToDp(insets.bottomInset(density))

  /**
   * Two instances over the same insets and density compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InsetsPaddingValues) return false

    return insets == other.insets && density == other.density
  }

  override fun hashCode(): Int {
    var result = insets.hashCode()
    result = 31 * result + density.hashCode()
    return result
  }

  override fun toString(): String {
    return "InsetsPaddingValues(insets=$insets, density=$density)"
  }
}
