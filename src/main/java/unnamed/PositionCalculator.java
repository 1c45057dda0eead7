/*
 * Contract that turns anchor bounds, window size, layout direction and content size into a
 * position returned as a long.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public interface PositionCalculator {
    long calculatePosition_llwVHH4(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long contentSize);
}
