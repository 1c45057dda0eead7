/*
 * Defines an analytics event that carries the current card readers as strings, under the fixed
 * event name kept in the companion constant.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * @property readers the current cardreaders
 */
data class StartPaymentReaderAction(val readers: List<String>) :
    MobilePaymentsSdkEs1Event(START_PAYMENT_CURRENT_READERS) {
  companion object {
    private const val START_PAYMENT_CURRENT_READERS = "PaymentManager Current Readers"
  }
}
