package unnamed;

import com.squareup.featureflags.RealFeatureFlagsClient;

/**
 * The unified eventing log driver's filter policy (LogDriverSetup hands it to the log driver
 * builder), over the feature flags that decide which events go out.
 */
public final class UnifiedEventingLogFilterPolicy {
    public final RealFeatureFlagsClient featureFlags;

    public UnifiedEventingLogFilterPolicy(RealFeatureFlagsClient featureFlags) {
        this.featureFlags = featureFlags;
    }
}
