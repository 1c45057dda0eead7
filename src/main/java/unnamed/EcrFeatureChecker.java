/*
 * Holds feature flags, an NFC adapter holder, an encryption object and a Clock2, and decides
 * whether ECR is enabled.
 */
package unnamed;

import com.squareup.nfcutils.NfcAdapterHolder;
import com.squareup.settings.server.Features;

public final class EcrFeatureChecker {
    public final Features featureFlags;
    public final NfcAdapterHolder nfcSupport;
    public final Object encryption;
    public final Clock2 userState;

    public EcrFeatureChecker(Features idempotencyConfig, NfcAdapterHolder nfcAdapterHolder, Object encryption, Clock2 nfcConfig) {
        this.featureFlags = idempotencyConfig;
        this.nfcSupport = nfcAdapterHolder;
        this.encryption = encryption;
        this.userState = nfcConfig;
    }

    public final boolean isEcrEnabled() {
        // True when the latest ENABLE_ECR flag value is on; only when it is off is
        // TAP_TO_PAY_TABLET_SUPPORT checked against the stored Clock2.
        return this.featureFlags.latest(Features.Feature.ENABLE_ECR).getValue() || Clock2Kt.isEnabled(this.userState, TapToPayTabletFlag.TAP_TO_PAY_TABLET_SUPPORT);
    }
}
