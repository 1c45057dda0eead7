/*
 * Moves the workflow into PinEntry when the reader asks for a PIN. It copies the interaction, the
 * payment-request flag and the request's card description, skip, final-attempt and retry flags,
 * then emits CollectingPin. This is allowed only from ProcessingChipCard, WaitingForCard or
 * CompletingEmvAuthorization. Any other state is reported through onLogUnsafeEvent.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowOutput.Event.CollectingPin
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.CompletingEmvAuthorization
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.PinEntry
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.ProcessingChipCard
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.WaitingForCard
import unnamed.PinRequest
import unnamed.RenderBuilder

/**
 * Sets the correct state when pin entry is requested.
 */
internal class AskToEnterPinUpdate(
  private val pinRequest: PinRequest,
  private val outer: EmvActionFactory
) : (RenderBuilder, InPayment) -> Unit {
  override fun invoke(
    state: RenderBuilder,
    inState: InPayment
  ) {
    if (
      inState is ProcessingChipCard
      || inState is
        WaitingForCard
      || inState is
        CompletingEmvAuthorization
    ) {
      with(inState) {
        // A contactless PIN request reports CONTACTLESS input. Every other request is treated as a
        // chip PIN.
        val inputMethod = if (pinRequest.isContactlessPinRequest) InputMethod.CONTACTLESS else InputMethod.CHIP
        state.state = PinEntry(
          emvPaymentInteraction,
          createPaymentRequestSent,
          pinRequest.cardDescription,
          pinRequest.canSkip,
          pinRequest.finalPinAttempt,
          pinRequest.isRetry
        )
        // The output is set in the same action that sets PinEntry, so the new state and the event
        // take effect together.
        state.setOutput(CollectingPin(inputMethod, true))
      }
    } else {
      with(outer) { onLogUnsafeEvent("askToEnterPin", inState) }
    }
  }
}
