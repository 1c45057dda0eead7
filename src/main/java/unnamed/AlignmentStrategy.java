/*
 * Interface for a strategy that takes a size, a layout direction and a density converter and
 * returns an ApplicationParser.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface AlignmentStrategy {
   ApplicationParser align(long size, LayoutDirection layoutDirection, DensityConverter density);
}
