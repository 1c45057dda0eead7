package com.squareup.sdk.mobilepayments.analytics

/**
 * A payments SDK event logged to Metron and, as its v2 copy, to Eventstream v2. Written from its
 * callers (MobilePaymentsSdkAnalytics.logEvent and the sealed log events).
 */
interface MobilePaymentsSdkLogEventWithEs2 : MobilePaymentsSdkLogEvent {
  fun toEs2Event(): MobilePaymentsSdkEs2Event
}
