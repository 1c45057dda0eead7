/*
 * Log events for the refund UI, each convertible into two forms: an ES1 analytics event through
 * the matching RefundUiWorkflowEvent subtype, and a LogMessage through the matching log event
 * type. Both forms carry the same output string unchanged.
 */
package com.squareup.sdk.mobilepayments.refund.ui

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEventWithEs1
import unnamed.LogMessage as LogEvent2
import unnamed.PinPadOutputLogEvent
import unnamed.RefundEngineOutputLogEvent

sealed class RefundUiWorkflowLogEvent : MobilePaymentsSdkLogEventWithEs1 {
  data class RefundEngineOutputEvent(val output: String) : RefundUiWorkflowLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
        RefundUiWorkflowEvent.RefundEngineOutputEvent(output)

    override fun toLogEvent(): LogEvent2 = RefundEngineOutputLogEvent(output)
  }

  data class PinPadOutputEvent(val output: String) : RefundUiWorkflowLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
        RefundUiWorkflowEvent.PinPadOutputEvent(output)

    override fun toLogEvent(): LogEvent2 = PinPadOutputLogEvent(output)
  }
}
