/*
 * Declares one shared FeatureFlag4 instance keyed "tinysweeper-enable-attestation", built with a
 * new BackoffPolicy2 as its value provider, false as the boolean, no RevertToDefault and 24 as the
 * final argument.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class AttestationFeatureFlag extends FeatureFlag4 {
    public static final AttestationFeatureFlag INSTANCE = new AttestationFeatureFlag("tinysweeper-enable-attestation", new BackoffPolicy2(), false, null, 24);

    public AttestationFeatureFlag(String str, FlagValueProvider flagValueProvider, boolean bl, RevertToDefault revertToDefault, int n) {
        super(str, flagValueProvider, bl, revertToDefault, n);
    }
}
