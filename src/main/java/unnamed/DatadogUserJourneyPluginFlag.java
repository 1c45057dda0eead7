package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class DatadogUserJourneyPluginFlag extends FeatureFlag4 {
    /**
     * Uses the default value provider with true as the boolean. The final 24 is passed to
     * FeatureFlag4 unchanged. This is the instance ProviderFactory4 returns for id 20.
     */
    public static final DatadogUserJourneyPluginFlag INSTANCE = new DatadogUserJourneyPluginFlag("mpr-datadog-user-journey-plugin-enabled", DefaultFlagValueProvider.INSTANCE, true, null, 24);

    public DatadogUserJourneyPluginFlag(String str, FlagValueProvider flagValueProvider, boolean bl, RevertToDefault revertToDefault, int n) {
        super(str, flagValueProvider, bl, revertToDefault, n);
    }
}
