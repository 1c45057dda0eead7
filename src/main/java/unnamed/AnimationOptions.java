package unnamed;

import android.app.ActivityOptions;

/**
 * The ActivityOptions that ActivityOptionsFactory builds for a pair of custom animations.
 */
public final class AnimationOptions {
    public final ActivityOptions activityOptions;

    public AnimationOptions(ActivityOptions activityOptions) {
        this.activityOptions = activityOptions;
    }
}
