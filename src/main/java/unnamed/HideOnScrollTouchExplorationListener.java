/*
 * Reacts to accessibility touch exploration being switched on by bringing a hide-on-scroll view
 * back on screen if it is currently hidden. The kind byte picks the Material behavior that the
 * stored behavior is cast to: 0 for HideBottomViewOnScrollBehavior, any other value for
 * HideViewOnScrollBehavior.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class HideOnScrollTouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    /**
     * Must match the behavior's class, or the cast in the listener throws ClassCastException.
     */
    public final byte kind;
    public final CoordinatorLayout.Behavior behavior;
    public final View view;

    public HideOnScrollTouchExplorationListener(CoordinatorLayout.Behavior behavior, View view, byte type) {
        this.kind = type;
        this.behavior = behavior;
        this.view = view;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean enabled) {
        switch (kind) {
            case 0:
                HideBottomViewOnScrollBehavior bottomBehavior = (HideBottomViewOnScrollBehavior) behavior;
                // Acts only when touch exploration turns on while the view is scrolled down.
                // Turning it off does nothing.
                if (enabled && bottomBehavior.isScrolledDown()) {
                    bottomBehavior.slideUp(view);
                }
                return;
            default:
                HideViewOnScrollBehavior viewBehavior = (HideViewOnScrollBehavior) behavior;
                // Same rule as case 0: acts only on enable, and only if the view is scrolled out.
                if (enabled && viewBehavior.isScrolledOut()) {
                    viewBehavior.slideIn(view);
                }
        }
    }
}
