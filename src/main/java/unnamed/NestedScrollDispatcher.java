/*
 * Extends NestedScrollHandler with one nested-scroll callback that also receives an output array.
 */
package unnamed;

import android.view.View;

public interface NestedScrollDispatcher extends NestedScrollHandler {
    void dispatchNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
