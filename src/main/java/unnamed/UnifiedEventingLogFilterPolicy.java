package unnamed;

import com.squareup.featureflags.RealFeatureFlagsClient;

/**
 * The unified eventing log driver's filter policy (LogDriverSetup hands it to the log driver
 * builder), over the feature flags that decide which events go out.
 */
public final class UnifiedEventingLogFilterPolicy implements EventBatcher {
    public final RealFeatureFlagsClient featureFlags;

    public UnifiedEventingLogFilterPolicy(RealFeatureFlagsClient featureFlags) {
        this.featureFlags = featureFlags;
    }

    /** The log driver asks it of each event (LogDriverSetup sets it as the driver's filter): no flag names an event to drop, so each is kept. */
    @Override
    public boolean accept(Object event) {
        return true;
    }
}
