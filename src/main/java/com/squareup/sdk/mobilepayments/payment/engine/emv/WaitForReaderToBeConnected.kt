package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.ProcessingChipCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason.ReaderError
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.Reason.Started
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.workflow1.WorkflowAction

private fun WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater.WaitForReaderToBeConnected(
  reason: EmvWorkflowState.Reason,
  emvActionFactory: EmvActionFactory,
) {
  // If we're in the middle of a chip card transaction, give the user a chance to put
  // the card back in.
  if (reason is Started) {
    // The local copy allows the smart cast; the assignment below needs this.state because the
    // local shadows it.
    when (val state = state) {
      is ProcessingChipCard -> {
        val reinsertion = RetryableErrorReason.RetryableReaderErrorReason.RequestReinsertion
        setOutput(
            EmvWorkflowOutput.Event.RetryableError(
                reinsertion,
                with(emvActionFactory) { state.maybeGetAuthResponse() },
            )
        )
        // The auth response is read before the interaction is cancelled.
        emvActionFactory.cancelEmvPaymentInteraction(state)

        this.state = EmvWorkflowState.WaitingForReaderToReconnect(
            state.job,
            ReaderError(reinsertion)
        )
        // Return here so the event, cancel and state change below are not repeated.
        return
      }
      else -> { // Do nothing.
      }
    }
  }

  // If it was the reader failing, tell the user about the problem.
  if (reason is ReaderError) {
    setOutput(
        EmvWorkflowOutput.Event.RetryableError(
            reason.error,
            with(emvActionFactory) { state.maybeGetAuthResponse() },
        )
    )
  }

  // Cancel any payment interaction and wait for the reader to reconnect.
  emvActionFactory.cancelEmvPaymentInteraction(state)
  // Any other reason or state ends here, and the job carries over.
  state = EmvWorkflowState.WaitingForReaderToReconnect(state.job, reason)
}
