/*
 * Replaces the payment state with a retryable network error and reports that error, with any auth
 * response, as an event.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.RetryableNetworkError
import unnamed.PaymentInfo
import unnamed.RenderBuilder

internal class ShowRetryableNetworkError(
  private val reason: RetryableErrorReason.RetryableNetworkErrorReason,
  private val authResponse: PaymentInfo?,
) : (RenderBuilder, InPayment) -> Unit {

  override fun invoke(
    builder: RenderBuilder,
    inPayment: InPayment
  ): Unit = with(builder) {
    // The previous InPayment is kept inside the error state together with its interaction and the
    // reason.
    state = RetryableNetworkError(
        inPayment.emvPaymentInteraction,
        reason,
        inPayment,
    )
    // The auth response may be null and is forwarded unchanged.
    setOutput(EmvWorkflowOutput.Event.RetryableError(reason, authResponse))

  }
}
