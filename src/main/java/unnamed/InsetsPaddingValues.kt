/*
 * Exposes WindowInsets as Compose PaddingValues. Each side is read from the insets as pixels using
 * the density, then converted to Dp with that same density. Nothing is cached, so every call
 * reflects the insets' current values.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Padding values read from the given [insets] and converted with [density].
 */
class InsetsPaddingValues(
  val insets: WindowInsets,
  val density: Density
) : PaddingValues {
  override fun calculateTopPadding() = with(density) { insets.getTop(this).toDp() }

  /**
   * Only left and right pass the layout direction through to the insets; top and bottom take none.
   */
  override fun calculateLeftPadding(layoutDirection: LayoutDirection) =
    with(density) { insets.getLeft(this, layoutDirection).toDp() }

  override fun calculateRightPadding(layoutDirection: LayoutDirection) =
    with(density) { insets.getRight(this, layoutDirection).toDp() }

  override fun calculateBottomPadding() = with(density) { insets.getBottom(this).toDp() }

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
