package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class TracingFeatureFlag extends FeatureFlag {
    public static final TracingFeatureFlag tracingFlag;

    static {
        // Shared flag "foundation-workflow-internal-tracing", created with enabled false and no
        // revert-to-default.
        tracingFlag = new TracingFeatureFlag("foundation-workflow-internal-tracing", StandardFlagDefault.INSTANCE, false, null, 24);
    }

    public TracingFeatureFlag(String name, FlagDefaultProvider defaultProvider, boolean enabled, RevertToDefault revertToDefault, int mask) {
        super(name, defaultProvider, enabled, revertToDefault, mask);
    }
}
