/*
 * Emits Phase.CANCEL for any props type and leaves the state as it is; as an object, one instance
 * serves every caller.
 */
package com.squareup.pinpad.dialog

import com.squareup.workflow1.WorkflowAction
import unnamed.Phase
import unnamed.PinScreenState

internal object PinScreenCancelAction : (WorkflowAction<*, PinScreenState, PinPadOutput>.Updater) -> Unit {
    override fun invoke(builder: WorkflowAction<*, PinScreenState, PinPadOutput>.Updater) {
        builder.setOutput(Phase.CANCEL)
    }
}
