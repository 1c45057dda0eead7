/*
 * Restarts NFC after a timeout. It acts only in WaitingForReaderToReconnect with reason
 * NfcTimedOut, the state that PaymentTerminatedWhileWaitingForCard sets on an NFC timeout. It
 * creates a new payment interaction. On success it enters WaitingForCard with
 * createPaymentRequestSent reset to false and reason Started. On failure it emits that failure's
 * fatal error. Any other state is logged as unsafe.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

internal class RestartNfcHandler(
  private val name: String,
  private val receiver: EmvActionFactory,
  private val factory: EmvActionFactory
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {
  override fun invoke(
    builder: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
  ) {
    val inState = EmvWorkflowState.WaitingForReaderToReconnect::class.safeCast(builder.state)
    if (inState != null) {
      // With any other reconnect reason, the handler returns without acting and without logging.
      if (inState.reason is EmvWorkflowState.Reason.NfcTimedOut) {
        val payment =
          factory.createEmvPaymentInteraction(builder.props, inState)
        when (payment) {
          is StartEmvPaymentInteractionResult.Success -> {
            builder.state = EmvWorkflowState.InPayment.WaitingForCard(
              payment.emvPaymentInteraction,
              false,
              EmvWorkflowState.Reason.Started
            )
          }
          is StartEmvPaymentInteractionResult.Failure -> {
            val reason = payment.fatalErrorReason
            factory.setOutputFatalError(builder, reason)
          }
        }
      }
      return
    }
    receiver.onLogUnsafeEvent(name, EmvWorkflowState.WaitingForReaderToReconnect::class, builder.state)
  }
}
