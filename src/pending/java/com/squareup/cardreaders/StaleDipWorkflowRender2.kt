package com.squareup.cardreaders

import com.squareup.cardreader.PaymentFeatureOutput
import kotlinx.coroutines.flow.asStateFlow
import unnamed.Action
import unnamed.DipState
import unnamed.EmvFlowState
import unnamed.RenderActions

internal class StaleDipWorkflowRender2(private val workflow: StaleDipWorkflow) {
  operator fun invoke(output: PaymentFeatureOutput.EmvPaymentFeatureOutput): Action<DipState, Nothing, Unit> {
    return when (output) {
      is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete -> RenderActions.action(workflow, "StaleDipWorkflow.kt:54") {
        // The dip becomes stale only if a card is still present at payment completion and the EMV
        // flow is not in NameOffDip.
        state = DipState(state.cardPresent,
            state.cardPresent && workflow.emvEvents.stateFlow.asStateFlow().value != EmvFlowState.NameOffDip)
      }
      is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged -> RenderActions.action(workflow, "StaleDipWorkflow.kt:63") {
        if (output.present) {
          // Reinserting keeps the current stale flag.
          state = DipState(true, state.stale)
        } else {
          // Card removal always clears staleness along with presence.
          state = DipState(false, false)
        }
      }
      else -> Action.NoAction
    }
  }
}
