/*
 * Clears the entered digits by setting DigitsEnteredState with weight zero, keeping locale and
 * availability, and emits Phase.INVALID.
 */
package com.squareup.pinpad.dialog

import unnamed.DigitsEnteredState
import unnamed.Phase
import com.squareup.workflow1.WorkflowAction
import unnamed.PinPadProps
import unnamed.PinScreenState

internal class PinScreenResetAction(
    val workflow: RealPinPadWorkflow
) : (WorkflowAction<PinPadProps, PinScreenState, PinPadOutput>.Updater) -> Unit {
    override fun invoke(builder: WorkflowAction<PinPadProps, PinScreenState, PinPadOutput>.Updater) {
        // Any current state kind, including CompleteState or OverlayState, is replaced by this
        // one.
        builder.state = DigitsEnteredState(0, builder.state.locale, builder.state.isAvailable)
        builder.setOutput(Phase.INVALID)
    }
}
