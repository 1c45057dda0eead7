/*
 * Emits Phase.ABANDON unless the screen is already CompleteState or AccessiblePinPad; the state
 * itself is never changed.
 */
package com.squareup.pinpad.dialog

import unnamed.AccessiblePinPad
import unnamed.CompleteState
import unnamed.Phase
import com.squareup.workflow1.WorkflowAction
import unnamed.PinPadProps
import unnamed.PinScreenState

internal class PinScreenAbandonAction(
    val workflow: RealPinPadWorkflow
) : (WorkflowAction<PinPadProps, PinScreenState, PinPadOutput>.Updater) -> Unit {
    override fun invoke(builder: WorkflowAction<PinPadProps, PinScreenState, PinPadOutput>.Updater) {
        // For example, DigitsEnteredState or OverlayState emits ABANDON, while CompleteState emits
        // nothing.
        if (builder.state !is CompleteState && builder.state !is AccessiblePinPad) {
            builder.setOutput(Phase.ABANDON)
        }
    }
}
