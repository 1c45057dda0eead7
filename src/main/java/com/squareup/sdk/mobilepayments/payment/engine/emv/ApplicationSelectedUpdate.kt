/*
 * Handles an application choice. In ApplicationSelection, the event's index picks an application,
 * which is sent to the payment interaction, and the state moves to ProcessingChipCard. In any
 * other state, the event is reported through onLogUnsafeEvent.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.ApplicationSelection
import com.squareup.sdk.mobilepayments.payment.engine.emv.EmvWorkflowState.InPayment.ProcessingChipCard
import logcat.LogPriority
import kotlin.reflect.safeCast
import unnamed.RenderBuilder
import unnamed.ApplicationSelected

internal class ApplicationSelectedUpdate(
  private val name: String,
  private val receiver: EmvActionFactory,
  private val outer: EmvActionFactory
) : (RenderBuilder, Any?) -> Unit {
  override fun invoke(
    state: RenderBuilder,
    event: Any?
  ) {
    // safeCast yields null when the current state is not ApplicationSelection, which sends control
    // to the else branch.
    val inState = ApplicationSelection::class.safeCast(state.state) as ApplicationSelection?
    if (inState != null) {
      // The event must be an Int index into applications. A different type throws
      // ClassCastException, and an index outside the list throws on the lookup below.
      val applicationChoice = (event as Int)
      with(inState) {

        val selectedApplication = applications[applicationChoice]

        val priority = LogPriority.VERBOSE

        emvPaymentInteraction.sendAction(ApplicationSelected(selectedApplication))

        state.state = ProcessingChipCard(
          emvPaymentInteraction, createPaymentRequestSent
        )
      }
    } else {
      with(outer) { receiver.onLogUnsafeEvent(name, ApplicationSelection::class, state.state as EmvWorkflowState) }
    }
  }
}
