/*
 * Declares a boolean feature flag type and one predefined flag for internal request tracing, which
 * defaults to false and reads through the default value provider.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class DatadogTracingFlag extends FeatureFlag4 {
    /**
     * The null revert policy and the trailing 8 are forwarded unchanged to FeatureFlag4.
     */
    public static final DatadogTracingFlag INTERNAL_TRACING_FLAG = new DatadogTracingFlag("mpr-datadog-internal-request-tracing-enabled", DefaultFlagValueProvider.INSTANCE, false, null, 8);

    public DatadogTracingFlag(String str, FlagValueProvider flagValueProvider, boolean z, RevertToDefault revertToDefault, int i) {
        super(str, flagValueProvider, z, revertToDefault, i);
    }
}
