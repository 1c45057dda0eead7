/*
 * Defines a feature flag named "cardreader-workflows-use-background-threading" with one shared
 * instance; the constructor passes every argument unchanged to FeatureFlag4.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class BackgroundThreadingFlag extends FeatureFlag4 {
    public static final BackgroundThreadingFlag BACKGROUND_THREADING_FLAG = new BackgroundThreadingFlag("cardreader-workflows-use-background-threading", new BackoffPolicy2(), false, null, 24);

    public BackgroundThreadingFlag(String str, FlagValueProvider flagValueProvider, boolean z, RevertToDefault revertToDefault, int i) {
        super(str, flagValueProvider, z, revertToDefault, i);
    }
}
