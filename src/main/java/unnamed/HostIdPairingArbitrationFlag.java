/*
 * Declares the feature flag keyed cardreaders-host-id-pairing-arbitration, defaulting to false
 * with a BackoffPolicy2 value provider. The constructor hands every argument to FeatureFlag4
 * unchanged.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class HostIdPairingArbitrationFlag extends FeatureFlag4 {
    public static final HostIdPairingArbitrationFlag HOST_ID_PAIRING_ARBITRATION = new HostIdPairingArbitrationFlag("cardreaders-host-id-pairing-arbitration", new BackoffPolicy2(), false, null, 24);

    public HostIdPairingArbitrationFlag(String key, FlagValueProvider provider, boolean defaultValue, RevertToDefault revertToDefault, int i) {
        super(key, provider, defaultValue, revertToDefault, i);
    }
}
