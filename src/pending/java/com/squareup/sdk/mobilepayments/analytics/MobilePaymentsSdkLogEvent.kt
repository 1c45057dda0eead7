package com.squareup.sdk.mobilepayments.analytics

import unnamed.LogEvent

interface MobilePaymentsSdkLogEvent {
  /**
   * Only called when the Datadog flag is on.
   */
  fun toLogEvent(): LogEvent
}
