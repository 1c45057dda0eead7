/*
 * A named WindowInsets whose four edges come from an Insets2 held in Compose mutable state, so
 * composition and layout that read it see changes made through setInsets. The density and layout
 * direction arguments are ignored, and left and right are returned as stored, with no mirroring
 * for right-to-left layouts.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal class PaddingValuesImpl2(
  insets: Insets2,
  private val name: String
) : WindowInsets {
  private val insets = mutableStateOf(insets)
  override fun getTop(density: Density): Int {
    return requireInsets().top
  }

  override fun getLeft(density: Density, direction: LayoutDirection): Int {
    return requireInsets().left
  }

  override fun getBottom(density: Density): Int {
    return requireInsets().bottom
  }

  override fun getRight(density: Density, direction: LayoutDirection): Int {
    return requireInsets().right
  }

  fun requireInsets(): Insets2 = insets.value

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is PaddingValuesImpl2) {
      return false
    }
    // Compares name and the current insets, so the result can change after setInsets.
    return name == other.name && requireInsets() == other.requireInsets()
  }

  fun setInsets(insets: Insets2) {
    this.insets.value = insets
  }

  /**
   * Hashes only the name, because equality also depends on insets that can change; objects that
   * are equal still share a hash.
   */
  override fun hashCode(): Int {
    return name.hashCode()
  }

  override fun toString(): String {
    return "$name(left=${requireInsets().left}, top=${requireInsets().top}, right=${requireInsets().right}, bottom=${requireInsets().bottom})"
  }
}
