package unnamed;

/**
 * Delay in milliseconds for the hieroglyph key fetch; 1000 by default.
 */
public final class HieroglyphKeyFetchDelayFlag extends FeatureFlag {
    /**
     * Single shared instance for this key, with a default delay of 1000 milliseconds.
     */
    public static final HieroglyphKeyFetchDelayFlag INSTANCE =
            new HieroglyphKeyFetchDelayFlag("hieroglyph-key-fetch-delay-ms", new BackoffPolicy2(), 1000, 24);

    public HieroglyphKeyFetchDelayFlag(String key, FlagValueProvider policy, int defaultValue, int options) {
        super(key, policy, defaultValue, options);
    }
}
