/*
 * Reports whether a buyer feature is on by mapping each AvailableBuyerFeature to one flag and
 * reading that flag's value. Most features are read from Features through latest(...), while
 * ordinals 8, 9, 11 and 12 go to the feature-flags client through flowFor(...). The class holds
 * only these two sources, so every call queries them again.
 */
package unnamed;

import com.squareup.features.buyer.AvailableBuyerFeature;
import com.squareup.featureflags.RealFeatureFlagsClient;
import com.squareup.settings.server.Features;

public final class BuyerFeatureChecker {
   public final Features features;
   /**
    * Declared as Clock2 but cast to RealFeatureFlagsClient on each read, so the object passed in
    * must be that class or ordinals 8, 9, 11 and 12 throw ClassCastException.
    */
   public final Clock2 featureFlags;

   public BuyerFeatureChecker(Features features, Clock2 featureFlags) {
      this.features = features;
      this.featureFlags = featureFlags;
   }

   public final boolean isEnabled(AvailableBuyerFeature feature) {
      // Dispatch uses the enum's ordinal rather than its constants, so reordering or inserting
      // AvailableBuyerFeature constants silently maps features to other flags; the order of the
      // cases here has no effect.
      switch (feature.ordinal()) {
         case 2:
            return this.features.latest(Features.Feature.TMN_RECORD_TIMINGS).getValue();
         case 3:
            return this.features.latest(Features.Feature.ENABLE_TMN_THREADING).getValue();
         case 7:
            return this.features.latest(Features.Feature.CAN_PLAY_MASTERCARD_EMV_TONES).getValue();
         case 6:
            return this.features.latest(Features.Feature.ENABLE_IMMEDIATE_TMN_WRITE_NOTIFY_ACK).getValue();
         case 1:
            return this.features.latest(Features.Feature.SPE_FWUP_CRQ).getValue();
         case 0:
            return this.features.latest(Features.Feature.SPE_FWUP_WITHOUT_MATCHING_TMS).getValue();
         case 4:
            return this.features.latest(Features.Feature.SHOW_CCPA_NOTICE).getValue();
         case 5:
            return this.features.latest(Features.Feature.USE_ACCESSIBLE_PIN_ACCESSORY_ON_BRAN).getValue();
         case 9:
            return (Boolean) ((RealFeatureFlagsClient) this.featureFlags).flowFor(OrdinalNineFeatureFlag.INSTANCE).getValue();
         case 8:
            return (Boolean) ((RealFeatureFlagsClient) this.featureFlags).flowFor(OrdinalEightFeatureFlag.INSTANCE).getValue();
         case 10:
            return this.features.latest(Features.Feature.ECR_ENABLE_INTERAC).getValue();
         case 11:
            return (Boolean) ((RealFeatureFlagsClient) this.featureFlags).flowFor(EcrNativeAudioFlag.ENABLE_ECR_NATIVE_AUDIO).getValue();
         case 12:
            return (Boolean) ((RealFeatureFlagsClient) this.featureFlags).flowFor(SecureTouchPinUiFlag.INSTANCE).getValue();
         // Any ordinal without a case, such as 13, lands here; false comes back only if
         // Unreachable.noWhenBranchMatched() returns normally.
         default:
            Unreachable.noWhenBranchMatched();
            return false;
      }
   }
}
