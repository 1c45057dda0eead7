package unnamed;

import android.view.View;

/**
 * Sets the view's final visibility only when the animation ends without being canceled.
 */
public final class VisibilityAnimatorListener extends ComposeRememberHelper {
    public final VisibilityTarget target;
    public final byte newVisibility;
    public boolean canceled;

    public VisibilityAnimatorListener(VisibilityTarget target, int newVisibility) {
        this.target = target;
        this.newVisibility = (byte) newVisibility;
        this.canceled = false;
    }

    @Override
    public final void onAnimationCancel(View view) {
        this.canceled = true;
    }

    /**
     * A canceled animation skips the final visibility, so the view keeps whatever visibility it
     * has at that point.
     */
    @Override
    public final void onAnimationEnd(View view) {
        if (!this.canceled) {
            this.target.view.setVisibility(this.newVisibility);
        }
    }

    /**
     * Makes the view VISIBLE while it animates, even when the animation will end with it hidden.
     */
    @Override
    public final void onAnimationStart() {
        this.target.view.setVisibility(0);
    }
}
