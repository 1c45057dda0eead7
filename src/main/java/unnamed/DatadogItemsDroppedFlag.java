package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class DatadogItemsDroppedFlag extends FeatureFlag4 {
    /**
     * Uses DefaultFlagValueProvider.INSTANCE as the default, passes true for requiresRestart, and has no
     * revert policy.
     */
    public static final DatadogItemsDroppedFlag SHOULD_REPORT_ITEMS_DROPPED = new DatadogItemsDroppedFlag("mpr-datadog-should-report-items-dropped-exception", DefaultFlagValueProvider.INSTANCE, true, null, 8);

    public DatadogItemsDroppedFlag(String key, FlagValueProvider defaultValue, boolean requiresRestart, RevertToDefault revertToDefault, int flags) {
        super(key, defaultValue, requiresRestart, revertToDefault, flags);
    }
}
