package com.squareup.sdk.mobilepayments.analytics

/**
 * A payments SDK event logged to Metron and, as its v1 copy, to Eventstream v1. Written from its
 * callers (MobilePaymentsSdkAnalytics.logEvent and the sealed log events).
 */
interface MobilePaymentsSdkLogEventWithEs1 : MobilePaymentsSdkLogEvent {
  fun toEs1Event(): MobilePaymentsSdkEs1Event
}
