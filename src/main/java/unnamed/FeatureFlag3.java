/*
 * Describes a feature flag by its key, target provider, revert setting and Bugsnag priority.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public interface FeatureFlag3 {
    RevertToDefault getRevertToDefault();

    boolean getPrioritizeInBugsnag();

    FlagValueProvider getFlagTarget();

    String getFlagKey();
}
