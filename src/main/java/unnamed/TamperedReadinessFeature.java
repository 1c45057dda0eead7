/*
 * Declares one shared feature flag under the key "connected-devices-surface-tampered-readiness",
 * with a default of false and a BackoffPolicy2 as its value provider. The constructor only
 * forwards its arguments to FeatureFlag4.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class TamperedReadinessFeature extends FeatureFlag4 {
    public static final TamperedReadinessFeature INSTANCE = new TamperedReadinessFeature("connected-devices-surface-tampered-readiness", new BackoffPolicy2(), false, null, 24);

    public TamperedReadinessFeature(String key, FlagValueProvider policy, boolean defaultValue, RevertToDefault revertToDefault, int mask) {
        super(key, policy, defaultValue, revertToDefault, mask);
    }
}
