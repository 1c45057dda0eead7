/*
 * Singleton feature flag for the refresh initial backoff seconds key, built from
 * DefaultFlagValueProvider with a default value of 3.
 */
package unnamed;

public final class RefreshInitialBackoffFlag extends FeatureFlag {
    public static final RefreshInitialBackoffFlag INSTANCE = new RefreshInitialBackoffFlag("fss-feature-flags-refresh-initial-backoff-seconds", DefaultFlagValueProvider.INSTANCE, 3, 24);

    public RefreshInitialBackoffFlag(String key, FlagValueProvider type, int defaultValue, int flags) {
        super(key, type, defaultValue, flags);
    }
}
