/*
 * Animator callbacks that keep a bottom sheet and its Screen in step with one running animation.
 * On start, targetState is written into behavior.l and dispatched for the coordinator's screen. On
 * end, the coordinator's runningAnimator is cleared, the screen's parent is asked to lay out
 * again, and screen.e() is called.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewParent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.swmansion.rnscreens.Screen;

public final class BottomSheetAnimationListener extends AnimatorListenerAdapter {
    public final int targetState;
    public final BottomSheetBehavior behavior;
    public final SheetAnimationCoordinator screenHolder;

    public BottomSheetAnimationListener(BottomSheetBehavior behavior, int targetState, SheetAnimationCoordinator screenHolder) {
        this.behavior = behavior;
        this.targetState = targetState;
        this.screenHolder = screenHolder;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // The target state is stored when the animation starts rather than when it ends, so
        // readers see the destination state for the whole run.
        behavior.l = targetState;
        Screen screen = screenHolder.getScreen();
        SheetAnimationCoordinator.dispatchSheetState(screen, targetState);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Clears the coordinator's reference to this animation before layout is requested.
        screenHolder.runningAnimator = null;
        Screen screen = screenHolder.getScreen();
        ViewParent parent = screen.getParent();
        parent.requestLayout();
        screen.e();
    }
}
