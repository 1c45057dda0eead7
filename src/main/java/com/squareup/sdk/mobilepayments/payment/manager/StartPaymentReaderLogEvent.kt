/*
 * Wraps a list of card readers as a log event that renders in two formats, each carrying every
 * reader as its toString text in the list's order.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEventWithEs1
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import unnamed.LogMessage as LogEvent
import unnamed.StartPaymentReaderLog

internal data class StartPaymentReaderLogEvent(
  val analytics: MobilePaymentsSdkAnalytics,
  val readers: List<ReaderInfo>,
) : MobilePaymentsSdkLogEventWithEs1 {
  /**
   * The mapped reader strings go into a new ArrayList before being passed to the log message
   * constructor.
   */
  override fun toLogEvent(): LogEvent =
    StartPaymentReaderLog(ArrayList(readers.map { it.toString() }))

  override fun toEs1Event(): MobilePaymentsSdkEs1Event {
    return StartPaymentReaderAction(readers.map { it.toString() })
  }
}
