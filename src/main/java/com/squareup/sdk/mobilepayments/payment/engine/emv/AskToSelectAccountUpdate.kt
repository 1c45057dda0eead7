/*
 * Moves any InPayment state into AccountSelection with the offered accounts, keeping the current
 * interaction and payment-request flag.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.cardreader.PaymentAccountType
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AccountSelection
import logcat.LogPriority
import logcat.logcat
import unnamed.RenderBuilder

/**
 * Sets the correct state when account selection is requested.
 */
internal class AskToSelectAccountUpdate(
  private val accounts: List<PaymentAccountType>
) : (RenderBuilder, InPayment) -> Unit {
  override fun invoke(
    state: RenderBuilder,
    inState: InPayment
  ) {
    if (accounts.isNotEmpty()) {
      state.state = AccountSelection(
        inState.emvPaymentInteraction,
        inState.createPaymentRequestSent,
        accounts
      )
    } else {
      // With an empty list the state is left unchanged, so the workflow stays where it was, and
      // only a verbose log line records it.
      logcat(LogPriority.VERBOSE) { "Account options list is empty" }
    }
  }
}
