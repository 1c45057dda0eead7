/*
 * Declares a check that maps an offline transaction amount to a loggable result: either eligible,
 * or ineligible carrying the fatal error reason.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import unnamed.MarketStackLayer

internal interface OfflinePaymentEligibilityChecker {

  sealed class PaymentEligibility : MarketStackLayer {
    /**
     * Uses the runtime class, so each subclass logs its own simple name, such as Eligible.
     */
    override fun toLogString(): String = javaClass.simpleName

    data object Eligible : PaymentEligibility()

    data class Ineligible(val fatalErrorReason: FatalErrorReason) : PaymentEligibility() {
      /**
       * Appends the reason's string form in brackets after the inherited class name.
       */
      override fun toLogString(): String =
        super.toLogString() + "[fatalErrorReason: " + fatalErrorReason + "]"
    }
  }

  /**
   * Determines if the current payment is eligible for offline payment processing.
   */
  fun isEligible(offlineTransactionAmount: Long): PaymentEligibility
}
