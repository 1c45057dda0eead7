/*
 * Handles an account choice. In AccountSelection, the event's index picks an account, which is
 * sent to the payment interaction, and the state moves to ProcessingChipCard. In any other state,
 * the event is reported through onLogUnsafeEvent.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.AccountSelection
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.ProcessingChipCard
import logcat.LogPriority
import kotlin.reflect.safeCast
import unnamed.RenderBuilder
import unnamed.AccountTypeSelected

internal class AccountSelectedUpdate(
  private val name: String,
  private val receiver: EmvActionFactory,
  private val outer: EmvActionFactory
) : (RenderBuilder, Any?) -> Unit {
  override fun invoke(
    state: RenderBuilder,
    event: Any?
  ) {
    // safeCast yields null when the current state is not AccountSelection, which sends control to
    // the else branch.
    val inState = AccountSelection::class.safeCast(state.state) as AccountSelection?
    if (inState != null) {
      // The event must be an Int index into accounts. A different type throws ClassCastException,
      // and an index outside the list throws on the lookup below.
      val accountChoice = (event as Int)
      with(inState) {

        val selectedAccount = accounts[accountChoice]

        val priority = LogPriority.VERBOSE

        emvPaymentInteraction.sendAction(AccountTypeSelected(selectedAccount))

        state.state = ProcessingChipCard(
          emvPaymentInteraction, createPaymentRequestSent
        )
      }
    } else {
      with(outer) { receiver.onLogUnsafeEvent(name, AccountSelection::class, state.state as EmvWorkflowState) }
    }
  }
}
