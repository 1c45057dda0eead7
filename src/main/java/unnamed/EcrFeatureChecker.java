package unnamed;

import com.squareup.nfcutils.NfcAdapterHolder;
import com.squareup.settings.server.Features$Feature;

public final class EcrFeatureChecker {
    public final IdempotencyConfig featureFlags;
    public final NfcAdapterHolder nfcSupport;
    public final Clock clock;
    public final NfcConfig userState;

    public EcrFeatureChecker(IdempotencyConfig idempotencyConfig, NfcAdapterHolder nfcAdapterHolder, Clock clock, NfcConfig nfcConfig) {
        this.featureFlags = idempotencyConfig;
        this.nfcSupport = nfcAdapterHolder;
        this.clock = clock;
        this.userState = nfcConfig;
    }

    public final boolean isEcrEnabled() {
        // True if the latest ENABLE_ECR value is true, otherwise falls back to the tap-to-pay
        // tablet flag. A null flag value throws on unboxing.
        return (Boolean) this.featureFlags.latest(Features$Feature.ENABLE_ECR).getValue() || FeatureFlagClientKt.isEnabled(this.userState, TapToPayTabletFlag.TAP_TO_PAY_TABLET_SUPPORT);
    }
}
