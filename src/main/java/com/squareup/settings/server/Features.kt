package com.squareup.settings.server

import kotlinx.coroutines.flow.StateFlow

/**
 * The account's feature flags, read one [Feature] at a time. Written from its callers: the payments SDK's
 * authentication holder and its features delegate (which hold the flags the account status gives), and the
 * reader and payment code that asks whether a feature is on.
 */
abstract class Features {

  /** The feature's current value, following later account status updates; null while it is not known. */
  abstract fun latest(feature: Feature): StateFlow<Boolean?>

  /** Whether the feature is on now (an unknown value is off). */
  fun isEnabled(feature: Feature): Boolean = latest(feature).value == true

  /** The server's feature flags that the code reads. */
  enum class Feature {
    ACCEPT_EBT_PAYMENTS_RSDK2,
    ACCEPT_THIRD_PARTY_GIFT_CARDS,
    CAN_DISCOVER_AND_CONNECT_TO_USB_R12,
    CAN_PLAY_MASTERCARD_EMV_TONES,
    CAN_USE_EMV_STORE_AND_FORWARD_R12,
    CARDREADERS_ENABLE_RESTART_FOR_INSERT,
    CHECK_EVENTSTREAM_QUEUE_INTEGRITY,
    CHECK_PAYMENT_TMS,
    CRS_HARDWARE_PLATFORM_FEATURE_BRAN_DOCKED,
    CRS_HARDWARE_PLATFORM_FEATURE_BRAN_UNDOCKED,
    DISABLE_EMV_ON_LETHALITY_MISMATCH,
    DISABLE_ES1_LOGGING,
    DISABLE_MAGSTRIPE_PROCESSING,
    ECR_ENABLE_ECR_NATIVE_AUDIO,
    ECR_ENABLE_INTERAC,
    ELIGIBLE_FOR_SQUARE_CARD_PROCESSING,
    EMV_STORE_AND_FORWARD,
    ENABLE_ECR,
    ENABLE_IMMEDIATE_TMN_WRITE_NOTIFY_ACK,
    ENABLE_TMN_THREADING,
    READER_ORDER_HISTORY,
    READER_SDK2_LOAD_LD_FLAGS,
    SEND_DISCONNECT_NOTIFICATION_TO_LCR,
    SHOW_CCPA_NOTICE,
    SPE_AUTH_USE_EXISTING_SESSION,
    SPE_FWUP_CRQ,
    SPE_FWUP_WITHOUT_MATCHING_TMS,
    TMN_RECORD_TIMINGS,
    USE_ACCESSIBLE_PIN_ACCESSORY_ON_BRAN,
    USE_GIFT_CARDS_V2;

    /** The devices the flag is for: the tree names none per flag, so each applies to all. */
    fun deviceType(): DeviceType = DeviceType.ALL
  }

  /** Which devices a feature flag applies to. */
  enum class DeviceType {
    ALL,
    PHONE,
    TABLET;

    fun applies(isTablet: Boolean): Boolean = when (this) {
      ALL -> true
      PHONE -> !isTablet
      TABLET -> isTablet
    }
  }
}
