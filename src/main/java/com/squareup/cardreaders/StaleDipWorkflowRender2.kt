/*
 * Maps EMV payment-feature outputs to actions on a DipState that holds card presence and
 * staleness. Outputs other than payment completion and card-presence changes produce no action.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import kotlinx.coroutines.flow.asStateFlow
import unnamed.DipState
import unnamed.NameOffDip

internal class StaleDipWorkflowRender2(private val workflow: StaleDipWorkflow) {
  operator fun invoke(output: PaymentFeatureOutput.EmvPaymentFeatureOutput): WorkflowAction<Any?, DipState, Nothing> {
    return when (output) {
      is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete -> action("StaleDipWorkflow.kt:54") {
        // Presence is kept as is. The dip counts as stale only when a card is present and the EMV
        // events flow's current value is not NameOffDip.INSTANCE.
        state = DipState(state.cardPresent,
            state.cardPresent && workflow.emvEvents.stateFlow.asStateFlow().value != NameOffDip.INSTANCE)
      }
      is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged -> action("StaleDipWorkflow.kt:63") {
        if (output.present) {
          state = DipState(true, state.stale)
        } else {
          // Removing the card clears the stale flag as well as presence.
          state = DipState(false, false)
        }
      }
      else -> WorkflowAction.noAction()
    }
  }
}
