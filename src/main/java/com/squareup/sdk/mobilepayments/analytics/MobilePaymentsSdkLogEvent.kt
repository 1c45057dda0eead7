/*
 * Anything convertible to a Metron LogMessage, sent only when includeDatadog is on.
 */
package com.squareup.sdk.mobilepayments.analytics

import unnamed.LogMessage

interface MobilePaymentsSdkLogEvent {
  fun toLogEvent(): LogMessage
}
