/*
 * Defines payment-UI log events that each convert themselves into both an ES1 analytics event and
 * a log message.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEventWithEs1

import unnamed.BuyerLocaleEvent
import unnamed.LogMessage as LogEvent

internal sealed class PaymentUiLogEvent : MobilePaymentsSdkLogEventWithEs1 {
  /**
   * Carries the selected locale string unchanged into both converted events.
   */
  data class BuyerLocaleSelected(val newLocale: String) : PaymentUiLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event = PaymentUiActionEvent.BuyerLocaleSelected(newLocale)
    override fun toLogEvent(): LogEvent = BuyerLocaleEvent.BuyerLocaleSelected(newLocale)
  }
}
