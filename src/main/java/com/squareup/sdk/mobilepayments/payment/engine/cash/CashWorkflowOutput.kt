package com.squareup.sdk.mobilepayments.payment.engine.cash

import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentResult
import unnamed.PaymentInfo as AuthorizationFailure
import unnamed.AuthorizationSuccess

/**
 * Output of Cash workflow is split into 2 sealed classes: CashEvent and CashResult.
 * Event reflects the events occurring on-device between state transitions (e.g. processing a cash
 * payment) and a Result reflects the output of the cash workflow (e.g. success/cancel 
 * PaymentResult/CreatePaymentResult) 
 */
internal sealed class CashWorkflowOutput {
  /**
   * Events report progress while the workflow keeps running; only a CashResult marks its end.
   */
  sealed class CashEvent : CashWorkflowOutput() {
    data object ProcessingCash : CashEvent()

    /**
     * The authorization response is optional, so a retryable network failure can be reported even
     * when no response arrived.
     */
    data class CashAuthorizationRetryableFailure(
      val reason: RetryableErrorReason.RetryableNetworkErrorReason,
      val authResponse: AuthorizationFailure?,
    ) : CashEvent()
  }

  sealed class CashResult : CashWorkflowOutput() {
    data class CashPaymentCanceled(val reason: PaymentEngineOutput.Result.Canceled.CanceledReason) : CashResult()
    data class CashPaymentFailed(val paymentFailure: CreatePaymentResult.PaymentFailure) : CashResult()

    data class CashPaymentSuccess(
      val authResponse: AuthorizationSuccess,

      /**
       * Represents the change amount money the customer should receive in exchange of provided
       * cash. Can be null.
       */
      val changeBackMoney: Money?
    ) : CashResult()

    /**
     * Carries a create-payment payload instead of an authorization response, unlike
     * CashPaymentSuccess.
     */
    data class CashOfflinePayloadCollected(
      val payload: PaymentEngineOutput.Result.PaymentPayload.CreatePaymentPayload,
    ) : CashResult()
  }
}
