/*
 * Declares one feature flag under a fixed key, shared as a static instance. The constructor passes
 * all five arguments unchanged to FeatureFlag4.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class SelfRecoverDecryptionFailureFlag extends FeatureFlag4 {
    /**
     * Passes false for the boolean argument and null for the revert rule.
     */
    public static final SelfRecoverDecryptionFailureFlag DECRYPTION_FAILURE_FLAG = new SelfRecoverDecryptionFailureFlag("cardreaders-self-recover-securesession-decryption-failure", new BackoffPolicy2(), false, null, 24);

    public SelfRecoverDecryptionFailureFlag(String str, FlagValueProvider flagValueProvider, boolean z, RevertToDefault revertToDefault, int i) {
        super(str, flagValueProvider, z, revertToDefault, i);
    }
}
