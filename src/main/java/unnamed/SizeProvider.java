/*
 * Computes item sizes into outSizes from a constraint, density and current sizes, with zero as the
 * default value.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface SizeProvider {

  default float getDefaultValue() {
    return 0.0f;
  }

  void layout(
          Density density,
          int constraint,
          int[] currentItemSizes,
          int[] outSizes);
}
