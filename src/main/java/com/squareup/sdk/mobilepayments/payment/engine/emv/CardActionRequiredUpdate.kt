/*
 * Maps a card-action-required message to a retryable reader error through the outer factory's
 * doShowRetryableReaderError. The reason is chosen by the current state. While waiting for a card,
 * only a UseChipReader message yields InsertionRequired. Every other branch yields
 * CardRemovedBeforeAuth, some of them only under a condition.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingEmvAuthorization
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.ProcessingChipCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.WaitingForCard
import unnamed.CardActionRequired
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.workflow1.WorkflowAction

internal class CardActionRequiredUpdate(
  private val message: CardActionRequired,
  private val outer: EmvActionFactory
) : (WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {
  override fun invoke(
    builder: WorkflowAction<PaymentEngineProperties.CreatePaymentProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
  ) {
    when (val cv = builder.state as EmvWorkflowState) {
      is WaitingForCard -> {
        // Any other standard message in this state leaves both state and output untouched.
        if (message.standardMessage ==
          PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage.UseChipReader
        ) {
          with(outer) {
            doShowRetryableReaderError(
              builder,
              RetryableErrorReason.RetryableReaderErrorReason.InsertionRequired
            )
          }
        }
      }
      is ProcessingChipCard -> {
        // While the chip card is being processed, any card action counts as the card leaving
        // before authorization, whatever the message says.
        with(outer) {
          doShowRetryableReaderError(
            builder,
            RetryableErrorReason.RetryableReaderErrorReason.CardRemovedBeforeAuth
          )
        }
      }
      is CompletingEmvAuthorization -> {
        // This is raised only when the state says the card must stay present. Otherwise the
        // message is ignored.
        if (cv.cardPresenceRequired) {
          with(outer) {
            doShowRetryableReaderError(
              builder,
              RetryableErrorReason.RetryableReaderErrorReason.CardRemovedBeforeAuth
            )
          }
        }
      }
      is AuthorizingWithServer -> {
        // Only chip-sourced payments report the removal here. Other input methods, such as
        // CONTACTLESS, ignore the message.
        if (cv.createPaymentParameters.sourceData.inputMethod == InputMethod.CHIP) {
          with(outer) {
            doShowRetryableReaderError(
              builder,
              RetryableErrorReason.RetryableReaderErrorReason.CardRemovedBeforeAuth
            )
          }
        }
      }
      else -> {
        // Every remaining state, including those outside InPayment, falls back to
        // CardRemovedBeforeAuth without checking the message.
        with(outer) {
          doShowRetryableReaderError(
            builder,
            RetryableErrorReason.RetryableReaderErrorReason.CardRemovedBeforeAuth
          )
        }
      }
    }
  }
}
