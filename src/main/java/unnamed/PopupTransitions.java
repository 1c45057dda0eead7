/*
 * Static helpers that pass an enter or exit transition straight to the given PopupWindow and keep
 * no state of their own.
 */
package unnamed;

import android.transition.Transition;
import android.widget.PopupWindow;

/**
 * Helper class for {@link Transition}s that affect {@link android.widget.PopupWindow}.
 */
public abstract class PopupTransitions {
    public static void setEnterTransition(PopupWindow popup, Transition enterTransition) {
        popup.setEnterTransition(enterTransition);
    }

    public static void setExitTransition(PopupWindow popup, Transition exitTransition) {
        popup.setExitTransition(exitTransition);
    }
}
