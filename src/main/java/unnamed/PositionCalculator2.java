/*
 * Single method that gives a position from a size, a space and a layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface PositionCalculator2 {
   long calculatePosition(long size, long space, LayoutDirection layoutDirection);
}
