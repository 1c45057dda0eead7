/*
 * Declares one shared feature flag instance, keyed by the string below and backed by
 * DefaultFlagValueProvider, with its remaining arguments handed unchanged to FeatureFlag4.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class DatadogPluginFeatureFlag extends FeatureFlag4 {
    public static final DatadogPluginFeatureFlag datadogPluginEnabled = new DatadogPluginFeatureFlag("mpr-datadog-feature-flags-plugin-enabled", DefaultFlagValueProvider.INSTANCE, true, null, 24);

    public DatadogPluginFeatureFlag(String str, FlagValueProvider flagValueProvider, boolean z, RevertToDefault revertToDefault, int i) {
        super(str, flagValueProvider, z, revertToDefault, i);
    }
}
