/*
 * Cash workflow log events, each convertible into both an ES1 analytics event and a log message.
 */
package com.squareup.sdk.mobilepayments.payment.engine.cash

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEventWithEs1
import unnamed.LogMessage as LogEvent2

internal sealed class CashWorkflowLogEvent : MobilePaymentsSdkLogEventWithEs1 {

  data class CashWorkflowRenderEvent(val state: String): CashWorkflowLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event = CashWorkflowActionEvent.CashWorkflowRenderEvent(state)
    /**
     * Both conversions pass the same state, so the two records match.
     */
    override fun toLogEvent(): LogEvent2 = unnamed.CashWorkflowRenderEvent(state)
  }

}
