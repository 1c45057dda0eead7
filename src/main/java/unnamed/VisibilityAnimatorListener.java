/*
 * Shows a toolbar's view group when a view animation starts and, unless the animation was
 * cancelled, sets the requested visibility when it ends.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ToolbarWidgetWrapper;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;

public final class VisibilityAnimatorListener extends ViewPropertyAnimatorListenerAdapter {
    public final ToolbarWidgetWrapper target;
    public final byte newVisibility;
    public boolean canceled;

    public VisibilityAnimatorListener(ToolbarWidgetWrapper target, int newVisibility) {
        this.target = target;
        // View visibility codes 0, 4 and 8 all fit in a byte.
        this.newVisibility = (byte) newVisibility;
        this.canceled = false;
    }

    @Override
    public final void onAnimationCancel(View view) {
        // Once set, it is never cleared, so any later end on this listener changes nothing.
        this.canceled = true;
    }

    @Override
    public final void onAnimationEnd(View view) {
        if (!this.canceled) {
            this.target.getViewGroup().setVisibility(this.newVisibility);
        }
    }

    @Override
    public final void onAnimationStart(View view) {
        this.target.getViewGroup().setVisibility(0);
    }
}
