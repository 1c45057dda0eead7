/*
 * Declares one shared flag instance with a fixed key, read through DefaultFlagValueProvider and
 * defaulting to true, with no RevertToDefault and the int 24 passed on to FeatureFlag4.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class DatadogLoggerFeatureFlag extends FeatureFlag4 {
    public static final DatadogLoggerFeatureFlag INSTANCE = new DatadogLoggerFeatureFlag("mpr-datadog-external-plugin-is-datadog-logger-enabled", DefaultFlagValueProvider.INSTANCE, true, null, 24);

    public DatadogLoggerFeatureFlag(String key, FlagValueProvider scope, boolean defaultValue, RevertToDefault revertToDefault, int flags) {
        super(key, scope, defaultValue, revertToDefault, flags);
    }
}
