/*
 * Models the account status reply. Only success and preferences are non-null; every other section
 * may be missing, so readers must null-check before use.
 */
package com.squareup.sdk.mobilepayments.account.status

internal data class MobilePaymentsSdkAccountStatusResponse(
  val success: Boolean,
  val store_and_forward_key: StoreAndForwardKey?,
  val store_and_forward_user_credential: StoreAndForwardUserCredential?,
  val features: FlagsAndPermissions?,
  val gift_cards: GiftCards?,
  val limits: Limits?,
  val user: User?,
  val preferences: Preferences,
  val server_time: String?
)
