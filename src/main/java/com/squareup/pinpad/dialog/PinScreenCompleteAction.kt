/*
 * Finishes PIN entry by reporting COMPLETED to the keyboard handler, moving to CompleteState with
 * the same weight, locale and availability, and emitting Phase.DONE.
 */
package com.squareup.pinpad.dialog

import com.squareup.metron.events.cdx.pinentry.PinResult
import unnamed.CompleteState
import unnamed.Phase
import com.squareup.workflow1.WorkflowAction
import unnamed.PinPadProps
import unnamed.PinScreenState

internal class PinScreenCompleteAction(
    val workflow: RealPinPadWorkflow
) : (WorkflowAction<PinPadProps, PinScreenState, PinPadOutput>.Updater) -> Unit {
    override fun invoke(builder: WorkflowAction<PinPadProps, PinScreenState, PinPadOutput>.Updater) {
        // No digit count is checked here, unlike PinScreenEnterAction, which completes only at
        // four or more.
        workflow.keyboardHandler.reportResult(PinResult.COMPLETED)
        builder.state = CompleteState(builder.state.weight, builder.state.locale, builder.state.isAvailable)
        builder.setOutput(Phase.DONE)
    }
}
