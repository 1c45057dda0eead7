/*
 * Declares one shared integer flag read through the default value provider, built with 60 and 24
 * and forwarded unchanged to FeatureFlag.
 */
package unnamed;

public final class FssRefreshBackoffFlag extends FeatureFlag {
    public static final FssRefreshBackoffFlag INSTANCE = new FssRefreshBackoffFlag("fss-feature-flags-refresh-max-backoff-seconds", DefaultFlagValueProvider.INSTANCE, 60, 24);

    public FssRefreshBackoffFlag(String str, FlagValueProvider flagScope, int i, int i2) {
        super(str, flagScope, i, i2);
    }
}
