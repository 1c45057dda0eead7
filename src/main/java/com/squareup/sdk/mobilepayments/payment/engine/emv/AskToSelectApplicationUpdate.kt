/*
 * Moves any InPayment state into ApplicationSelection with the offered applications, keeping the
 * current interaction and payment-request flag.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.EmvApplication
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.ApplicationSelection
import logcat.LogPriority
import logcat.logcat
import unnamed.RenderBuilder

/**
 * Sets the correct state when application selection is requested.
 */
internal class AskToSelectApplicationUpdate(
  private val applications: List<EmvApplication>
) : (RenderBuilder, InPayment) -> Unit {
  override fun invoke(
    state: RenderBuilder,
    inState: InPayment
  ) {
    if (applications.isNotEmpty()) {
      state.state = ApplicationSelection(
        inState.emvPaymentInteraction,
        inState.createPaymentRequestSent,
        applications
      )
    } else {
      // With an empty list the state is left unchanged, so the workflow stays where it was, and
      // only a verbose log line records it.
      logcat(LogPriority.VERBOSE) { "Application options list is empty" }
    }
  }
}
