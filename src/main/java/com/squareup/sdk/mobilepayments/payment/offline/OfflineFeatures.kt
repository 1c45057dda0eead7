package com.squareup.sdk.mobilepayments.payment.offline

/**
 * The offline payment settings, as the feature flags give them. Written from its callers (the
 * authorization module's store-and-forward settings, the eligibility checker, the outage observer,
 * the payment health service, the settings manager) and from RealOfflineFeatures, which implements it.
 */
interface OfflineFeatures {
  val enabled: Boolean
  val networkErrorThresholdForOutage: Int
  val serverErrorThresholdForOutage: Int
  val outageDurationMillis: Long
  val paymentAmountLimit: Long
  val totalStoredAmountLimit: Long
  val forceFailedPaymentServerHealthCheck: Boolean
}
