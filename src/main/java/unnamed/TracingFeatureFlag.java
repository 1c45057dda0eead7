/*
 * Declares the feature flag foundation-workflow-internal-tracing using the default value provider.
 * A shared instance is created at class load with false, no revert setting and mask 24.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class TracingFeatureFlag extends FeatureFlag4 {
    public static final TracingFeatureFlag tracingFlag;

    static {
        tracingFlag = new TracingFeatureFlag("foundation-workflow-internal-tracing", DefaultFlagValueProvider.INSTANCE, false, null, 24);
    }

    public TracingFeatureFlag(String name, FlagValueProvider defaultProvider, boolean enabled, RevertToDefault revertToDefault, int mask) {
        super(name, defaultProvider, enabled, revertToDefault, mask);
    }
}
