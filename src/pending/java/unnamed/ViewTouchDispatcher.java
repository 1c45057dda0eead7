/*
 * Contract for dispatching a touch to a View with flags, a packed value, two dimensions, a density
 * converter and a scale, and for reporting whether the touch was handled.
 */
package unnamed;

import android.view.View;

public interface ViewTouchDispatcher {
    boolean isHandled();

    EscapedByteSequence dispatchTouch(View view, boolean primaryFlag, long packedValue, float firstDimension, float secondDimension, boolean secondaryFlag, DensityConverter densityConverter, float scale);
}
