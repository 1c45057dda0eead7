package unnamed;

import com.squareup.featureflags.RevertToDefault;

/**
 * A feature flag as the flags client reads it: its key, the target it is read for, its default
 * value, when it reverts to that default, and whether Bugsnag reports list it first.
 */
public interface FeatureFlagKey extends FeatureFlag3 {
    FlagValueProvider getFlagTarget();

    String getFlagKey();

    Object getDefaultValue();

    RevertToDefault getRevertToDefault();

    boolean getPrioritizeInBugsnag();
}
