/*
 * Log events for QR display and scan, each convertible into two forms built from the same fields:
 * toEs1Event returns the matching QrScanEvent and toLogEvent the matching QrEvent. QrScanWorkflow
 * creates these and hands them to analytics.logEvent.
 */
package com.squareup.sdk.mobilepayments.payment.engine.qr

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEventWithEs1
import unnamed.LogMessage as LogEvent2
import unnamed.QrEvent

internal sealed class QrScanLogEvent : MobilePaymentsSdkLogEventWithEs1 {
  data class QrDisplayedEvent(
    val type: String,
    val transactionId: String
  ) : QrScanLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event {
      return QrScanEvent.QrDisplayedEvent(
        type,
        transactionId
      )
    }

    override fun toLogEvent(): LogEvent2 {
      return QrEvent.QrDisplayedEvent(
        type,
        transactionId
      )
    }
  }

  data class QrScannedEvent(
    val timeUntilScan: Long,
    val transactionId: String
  ) : QrScanLogEvent() {
    /**
     * timeUntilScan passes unchanged into both forms; QrScanWorkflow fills it with the
     * milliseconds that elapsed before the scan.
     */
    override fun toEs1Event(): MobilePaymentsSdkEs1Event {
      return QrScanEvent.QrScannedEvent(
        timeUntilScan,
        transactionId
      )
    }

    override fun toLogEvent(): LogEvent2 {
      return QrEvent.QrScannedEvent(
        timeUntilScan,
        transactionId
      )
    }
  }
}
