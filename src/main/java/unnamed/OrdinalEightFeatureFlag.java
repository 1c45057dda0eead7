package unnamed;

import com.squareup.featureflags.RevertToDefault;

/**
 * The flag that answers {@code AvailableBuyerFeature.CARDREADERS_ENABLE_RESTART_FOR_INSERT} (the checker's
 * ordinal 8). Written from its caller: no file gives its key, so it is named after the feature.
 */
public final class OrdinalEightFeatureFlag extends FeatureFlag4 {
    public static final OrdinalEightFeatureFlag INSTANCE = new OrdinalEightFeatureFlag("cardreaders-enable-restart-for-insert", new BackoffPolicy2(), false, null, 24);

    public OrdinalEightFeatureFlag(String key, FlagValueProvider provider, boolean defaultValue, RevertToDefault revertToDefault, int flags) {
        super(key, provider, defaultValue, revertToDefault, flags);
    }
}
