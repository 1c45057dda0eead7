/*
 * Reacts to the end of a star-group animation. Kind 0 first restores the fill paint to full
 * opacity and resets the star count. Every kind then runs the group's wiggle-end callback if one
 * is set.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.squareup.ui.StarGroup;

public final class WiggleAnimatorListener extends AnimatorListenerAdapter {

    public final byte kind;
    public final StarGroup group;

    public WiggleAnimatorListener(StarGroup group, byte kind) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Fails with NullPointerException if the animator is null.
        animation.getClass();
        switch (kind) {
            case 0 -> {
                // 255 is full opacity for a paint alpha.
                group.fillPaint.setAlpha(255);
                StarGroup.resetStarCount(group);
                Runnable callback = group.getWiggleEndCallback();
                if (callback != null) {
                    callback.run();
                }
            }
            default -> {
                Runnable callback = group.getWiggleEndCallback();
                if (callback != null) {
                    callback.run();
                }
            }
        }
    }
}
