/*
 * Declares a feature-flag singleton keyed by a fixed string, with a BackoffPolicy2 value provider,
 * a false flag argument, no revert-to-default and mask 24, all passed unchanged to FeatureFlag4.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class SynchronizedKeyProvisioning extends FeatureFlag4 {
    public static final SynchronizedKeyProvisioning INSTANCE = new SynchronizedKeyProvisioning("hieroglyph-synchronized-key-provisioning", new BackoffPolicy2(), false, null, 24);

    public SynchronizedKeyProvisioning(String key, FlagValueProvider valueType, boolean flag, RevertToDefault revertToDefault, int mask) {
        super(key, valueType, flag, revertToDefault, mask);
    }
}
