/*
 * Starts the card interaction once a reader is known. It checks the reader and EMV readiness,
 * builds a start message from the workflow's session request, and hands it to
 * EmvInteractionStartedAction, which sends it and enters the connected-reader state. A missing
 * reader publishes an abort event and a not-ready reader a failure event, in that order, before
 * any message is built.
 */
package com.squareup.cdx.payment

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureMessage.PaymentTransactionType
import com.squareup.cardreaders.ConnectedReader
import com.squareup.cdx.payment.EmvPaymentInteractionRequest.PaymentInteraction.TransactionType
import unnamed.Readiness
import unnamed.NotReadyState
import unnamed.PaymentAbortEvent
import unnamed.PaymentFailureEvent
import unnamed.ReadCardRequest
import unnamed.ReadinessPending
import unnamed.TimedRequest
import unnamed.VasPaymentRequest
import unnamed.WorkflowAction
import unnamed.renderWithLocation

internal class EmvInteractionRender(
  private val workflow: RealCardreaderEmvPaymentWorkflow,
  private val emvReadiness: Readiness
) : (ConnectedReader?) -> WorkflowAction {
  override fun invoke(reader: ConnectedReader?): WorkflowAction {
    if (reader == null) {
      return workflow.publishEvent(PaymentAbortEvent())
    }
    val features = reader.features

    if (emvReadiness is NotReadyState) {
      return workflow.publishEvent(PaymentFailureEvent(readiness = emvReadiness))
    }

    val paymentMessage: PaymentFeatureMessage
    // The session request picks the message kind; a request of any type not listed throws
    // NoWhenBranchMatchedException.
    when (val interaction = workflow.sessionContext) {
      is EmvPaymentInteractionRequest.PaymentInteraction -> {
        // Payment maps to PURCHASE and Refund to REFUND; this when has no else, so a new
        // transaction type must be mapped here.
        val paymentTransactionType = when (interaction.transactionType) {
          TransactionType.Payment -> PaymentTransactionType.PURCHASE
          TransactionType.Refund -> PaymentTransactionType.REFUND
        }

        val amount = interaction.amount
        val isStoreAndForward = interaction.isStoreAndForward
        /*
         * Store this payment as offline if StoreAndForward is requested
         */
        // The request holds no restart-for-insert choice: null leaves the reader's own.
        paymentMessage = if (isStoreAndForward) {
          // The stored int value is passed only when the reader supports reader identifiers;
          // otherwise takeIf gives null.
          PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction(
              amount,
              paymentTransactionType,
              interaction.transactionStartTimeMillis,
              workflow.readerProvider.getStoredIntValue().takeIf { features.supportsReaderIdentifier() },
              null,
              null
          )
        } else {
          PaymentFeatureMessage.StartEmvPaymentInteraction(
              amount,
              paymentTransactionType,
              interaction.transactionStartTimeMillis,
              workflow.readerProvider.getStoredIntValue().takeIf { features.supportsReaderIdentifier() },
              null,
              null
          )
        }
      }
      is VasPaymentRequest -> {
        val vasData = interaction.vasData
        val vasUrl = interaction.vasUrl
        val amount = interaction.amount
        val timeout = interaction.transactionStartTimeMillis
        paymentMessage = PaymentFeatureMessage.StartVasPaymentInteraction(
            vasData,
            vasUrl,
            amount,
            timeout,
            workflow.readerProvider.getStoredIntValue().takeIf { features.supportsReaderIdentifier() },
        )
      }
      is ReadCardRequest -> {
        // Reading card info takes the current clock rather than a time from the request.
        paymentMessage = PaymentFeatureMessage.GetCardInfo(System.currentTimeMillis())
      }
      is TimedRequest -> {
        val pinOnlyAmount = interaction.amount
        val metadata = interaction.transactionStartTimeMillis
        // A timed request always starts a PIN-only interaction typed as a purchase, whatever
        // amount it carries.
        val storedIntValue = workflow.readerProvider.getStoredIntValue().takeIf { features.supportsReaderIdentifier() }
        paymentMessage = PaymentFeatureMessage.StartPinOnlyInteraction(
            pinOnlyAmount,
            PaymentTransactionType.PURCHASE,
            metadata,
            storedIntValue
        )
      }
      else -> throw NoWhenBranchMatchedException()
    }

    // Store-and-forward support is checked only after the message is built; without it a failure
    // with ReadinessPending is published and nothing is sent.
    if (paymentMessage is PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction &&
        !features.supportsStoreAndForward()
    ) {
      return workflow.publishEvent(PaymentFailureEvent(readiness = ReadinessPending))
    }

    // This is the only path that reaches the reader.
    return workflow.renderWithLocation(
        "RealCardreaderEmvPaymentWorkflow.kt:304",
        EmvInteractionStartedAction(
            reader = reader,
            emvInteraction = paymentMessage
        )
    )
  }


}
