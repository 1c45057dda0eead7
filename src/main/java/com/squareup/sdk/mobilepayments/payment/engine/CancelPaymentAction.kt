/*
 * Cancels the payment by emitting a Canceled result that carries the reason, the props'
 * processOffline flag, and the errors and failed payment given at construction. An InPayment state
 * that is not cancelable refuses the cancel through throwIllegalState, except when the reason is
 * NonFatalErrorNoInteractionTimeout.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason.NonFatalErrorNoInteractionTimeout
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment
import unnamed.RenderBuilder
import unnamed.PreconditionHelpers

internal class CancelPaymentAction(
  private val reason: Canceled.CanceledReason,
  private val errors: List<Error>,
  private val failedPayment: Payment?
) : (RenderBuilder) -> Unit {
  override fun invoke(renderBuilder: RenderBuilder) {
    val currentState = renderBuilder.state as PaymentEngineState
    log(CancelPaymentLogMessage(currentState, reason))

    // States outside InPayment are never blocked here. Example: a non-cancelable InPayment state
    // with reason UserCanceled goes to throwIllegalState, but with
    // NonFatalErrorNoInteractionTimeout it still outputs Canceled.
    if (currentState is InPayment &&
        !currentState.isCancelable && reason !is NonFatalErrorNoInteractionTimeout) {
      PreconditionHelpers.throwIllegalState(
          "tried to cancel payment from non-cancelable state: " + currentState.toLogString()
      )
      return
    }

    renderBuilder.setOutput(Canceled(reason, (renderBuilder.props as PaymentEngineProperties).processOffline, errors, failedPayment))
  }
}
