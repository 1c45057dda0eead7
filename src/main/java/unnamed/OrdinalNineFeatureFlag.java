package unnamed;

import com.squareup.featureflags.RevertToDefault;

/**
 * The flag that answers {@code AvailableBuyerFeature.SPE_AUTH_USE_EXISTING_SESSION} (the checker's ordinal 9).
 * Written from its caller: no file gives its key, so it is named after the feature.
 */
public final class OrdinalNineFeatureFlag extends FeatureFlag4 {
    public static final OrdinalNineFeatureFlag INSTANCE = new OrdinalNineFeatureFlag("spe-auth-use-existing-session", new BackoffPolicy2(), false, null, 24);

    public OrdinalNineFeatureFlag(String key, FlagValueProvider provider, boolean defaultValue, RevertToDefault revertToDefault, int flags) {
        super(key, provider, defaultValue, revertToDefault, flags);
    }
}
