/*
 * Pre-draw hook that calls the coordinator layout's o(0) before each frame and returns true so
 * that the frame is still drawn.
 */
package unnamed;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CoordinatorLayout coordinatorLayout;

    public CoordinatorPreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.coordinatorLayout = coordinatorLayout;
    }

    @Override
    public final boolean onPreDraw() {
        this.coordinatorLayout.o(0);
        return true;
    }
}
