/*
 * Reacts to a chip card being removed during processing. It moves the workflow back to
 * WaitingForCard with the same payment interaction and createPaymentRequestSent flag, and emits a
 * retryable CardRemovedBeforeAuth error. The same error is stored as the waiting reason, which
 * ReinsertCardActionRequired compares against to avoid showing a second prompt.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.workflow1.WorkflowAction

internal object OnCardRemovedDuringProcessing :
  (
  WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
  EmvWorkflowState.InPayment.ProcessingChipCard
) -> Unit {

  override fun invoke(
    builder: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
    inState: EmvWorkflowState.InPayment.ProcessingChipCard
  ) {
    val error = RetryableErrorReason.RetryableReaderErrorReason.CardRemovedBeforeAuth
    builder.state = EmvWorkflowState.InPayment.WaitingForCard(
      inState.emvPaymentInteraction,
      inState.createPaymentRequestSent,
      EmvWorkflowState.Reason.ReaderError(error)
    )
    builder.setOutput(EmvWorkflowOutput.Event.RetryableError(error, null))
  }
}
