/*
 * Eventstream v1 event that crashInDebugUnless logs when a checked condition is false.
 */
package com.squareup.sdk.mobilepayments.analytics

class InconceivableEvent(
    val message: String,
    val stacktrace: String,
    trackingId: String? = null,
) : MobilePaymentsSdkEs1Event("False Assertion") {
  init {
    payment_tracking_id = trackingId
  }

}
