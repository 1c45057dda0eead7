/*
 * Chooses which retryable reader error, if any, to show when the reader reports that a card action
 * is required. The branches are checked in order. An ECR reader gets
 * ContactlessSeePhoneForInstructions in any state. A workflow already in WaitingForCard because of
 * CardRemovedBeforeAuth gets nothing. Every other case gets RequestReinsertion.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.CardreaderType
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import unnamed.CardActionRequired
import com.squareup.workflow1.WorkflowAction

internal class ReinsertCardActionRequired(
  private val message: CardActionRequired,
  private val factory: EmvActionFactory
) :
  (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {

  override fun invoke(builder: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) {
    // The state is copied into a local so that the smart cast to WaitingForCard in the second
    // branch can apply to a stable value.
    val state = builder.state
    when {
      message.cardreaderType == CardreaderType.ECR -> {
        val reason = RetryableErrorReason.RetryableReaderErrorReason.ContactlessSeePhoneForInstructions
        factory.doShowRetryableReaderError(builder, reason)
      }
      state is EmvWorkflowState.InPayment.WaitingForCard &&
        state.reason == EmvWorkflowState.Reason.ReaderError(
        RetryableErrorReason.RetryableReaderErrorReason.CardRemovedBeforeAuth
      ) -> {
        // Already waiting after the card was removed; nothing more to show.
      }
      else -> {
        val reason = RetryableErrorReason.RetryableReaderErrorReason.RequestReinsertion
        factory.doShowRetryableReaderError(builder, reason)
      }
    }
  }
}
