package com.squareup.pinpad.dialog

import unnamed.AccessiblePinPad
import unnamed.CompleteState
import unnamed.Phase
import unnamed.PinPadProps
import unnamed.PinScreenState
import unnamed.RenderBuilder

internal class PinScreenAbandonAction(
    val workflow: RealPinPadWorkflow
) : (RenderBuilder<PinPadProps, PinPadOutput, PinScreenRendering, PinScreenState>) -> Unit {
    override fun invoke(builder: RenderBuilder<PinPadProps, PinPadOutput, PinScreenRendering, PinScreenState>) {
        // Abandon is emitted only outside CompleteState and AccessiblePinPad. In those two states
        // the action does nothing.
        if (builder.state !is CompleteState && builder.state !is AccessiblePinPad) {
            builder.emit(Phase.ABANDON)
        }
    }
}
