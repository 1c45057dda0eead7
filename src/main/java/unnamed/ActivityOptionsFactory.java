/*
 * Wraps the Android ActivityOptions built for a custom enter and exit animation in an
 * AnimationOptions object.
 */
package unnamed;

import android.app.ActivityOptions;
import android.content.Context;

public abstract class ActivityOptionsFactory {
    public static AnimationOptions makeAnimationOptions(Context context, int enterResId, int exitResId) {
        return new AnimationOptions(ActivityOptions.makeCustomAnimation(context, enterResId, exitResId));
    }
}
