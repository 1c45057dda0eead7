package unnamed;

import com.squareup.featureflags.RealFeatureFlagsClient;

/**
 * The tracer of the workflow runtime's internals that the SDK's workflow runtime dependencies take,
 * over the feature flags that switch it. No member is called.
 */
public final class WorkflowInternalsTracer {
    public final RealFeatureFlagsClient featureFlags;

    public WorkflowInternalsTracer(RealFeatureFlagsClient featureFlags) {
        this.featureFlags = featureFlags;
    }
}
