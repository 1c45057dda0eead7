/*
 * Callbacks for each stage of a nested scroll, each with a type argument; onNestedPreScroll
 * reports consumed distance through its consumed array instead of a return value.
 */
package unnamed;

import android.view.View;

public interface NestedScrollHandler {
    void onStopNestedScroll(View target, int type);

    boolean onStartNestedScroll(View child, View target, int axes, int type);

    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

    void onNestedScrollAccepted(View child, View target, int axes, int type);
}
