package com.squareup.features.buyer

/**
 * A reader-side feature that `BuyerFeatureChecker` answers. Written from its callers: the checker's switch gives
 * the order, and each constant is named after the server feature or flag that answers it. The two features read
 * from flags in no file (8 and 9) are the callers' `CARDREADERS_ENABLE_RESTART_FOR_INSERT` and
 * `SPE_AUTH_USE_EXISTING_SESSION`, in the order the tree first lists them (`Features.Feature`).
 */
enum class AvailableBuyerFeature {
  SPE_FWUP_WITHOUT_MATCHING_TMS,
  SPE_FWUP_CRQ,
  TMN_RECORD_TIMINGS,
  ENABLE_TMN_THREADING,
  SHOW_CCPA_NOTICE,
  USE_ACCESSIBLE_PIN_ACCESSORY_ON_BRAN,
  ENABLE_IMMEDIATE_TMN_WRITE_NOTIFY_ACK,
  CAN_PLAY_MASTERCARD_EMV_TONES,
  CARDREADERS_ENABLE_RESTART_FOR_INSERT,
  SPE_AUTH_USE_EXISTING_SESSION,
  ECR_ENABLE_INTERAC,
  ECR_ENABLE_ECR_NATIVE_AUDIO,
  SECURE_TOUCH_PIN_UI,
}
