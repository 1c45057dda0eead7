/*
 * Declares a single boolean feature flag, keyed "mri-include-play-integrity-token", off by
 * default.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class PlayIntegrityTokenFlag extends FeatureFlag4 {
    /**
     * A null revert policy and the mask value are passed straight to the superclass, which decides
     * their meaning.
     */
    public static final PlayIntegrityTokenFlag INCLUDE_PLAY_INTEGRITY_TOKEN = new PlayIntegrityTokenFlag("mri-include-play-integrity-token", new BackoffPolicy2(), false, null, 24);


    public PlayIntegrityTokenFlag(String str, FlagValueProvider flagValueProvider, boolean defaultValue, RevertToDefault revertToDefault, int mask) {
        super(str, flagValueProvider, defaultValue, revertToDefault, mask);
    }
}
