/*
 * Stateless singleton that passes through to AnimatorSet.getTotalDuration, so callers get the
 * set's whole run time in milliseconds.
 */
package unnamed;

import android.animation.AnimatorSet;

public final class AnimatorDurationHelper {

    public static final AnimatorDurationHelper INSTANCE = new AnimatorDurationHelper();

    public final long getTotalDuration(AnimatorSet animatorSet) {
        return animatorSet.getTotalDuration();
    }
}
