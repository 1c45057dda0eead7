/*
 * Defines the results the payment orchestrator can report: an NFC timeout, or a payment that
 * finished or was canceled. Every variant's toString goes through toLogString, which starts from
 * the runtime class's simple name. The payment result variants add chosen fields to that name.
 */
package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import unnamed.MarketStackLayer

/**
 * Possible outputs of the payment orchestrator.
 */
internal sealed class PaymentOrchestratorOutput : MarketStackLayer {
  /**
   * Because toString goes to toLogString, data class variants print only what toLogString gives,
   * not all their properties.
   */
  public override fun toString(): String = toLogString()

  /**
   * Gives an empty string when the class has no simple name.
   */
  override fun toLogString(): String = this::class.simpleName ?: ""

  public data class NfcTimeout(
    val inCardNotPresentFlow: Boolean,
    val offlineMode: Boolean
  ) : PaymentOrchestratorOutput()

  public sealed class PaymentResult : PaymentOrchestratorOutput() {
    /**
     * Indicates that the payment finished.
     */
    public data class PaymentFinished(val payment: Payment) : PaymentResult() {
      override fun toLogString(): String {
        // Online payments log their id and offline payments their localId, for example
        // PaymentFinished(paymentId=abc).
        val paymentId =
          when (val payment = payment) {
            is Payment.OnlinePayment -> payment.id
            is Payment.OfflinePayment -> payment.localId
          }

        return super.toLogString() + "(paymentId=$paymentId)"
      }
    }

    /**
     * Indicates that the payment was canceled.
     */
    public data class PaymentCanceled(
      val reason: CanceledReason,
      val offlineMode: Boolean,
      val errors: List<Error> = emptyList(),
      val failedPayment: Payment? = null
    ) : PaymentResult() {
      /**
       * The failedPayment field is left out of the log text.
       */
      public override fun toLogString(): String =
        super.toLogString() +
          "(reason=${reason.toLogString()}, offlineMode=$offlineMode, errors=$errors)"
    }
  }
}
