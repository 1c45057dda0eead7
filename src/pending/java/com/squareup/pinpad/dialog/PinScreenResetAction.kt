package com.squareup.pinpad.dialog

import unnamed.DigitsEnteredState
import unnamed.Phase
import unnamed.PinPadProps
import unnamed.PinScreenState
import unnamed.RenderBuilder

internal class PinScreenResetAction(
    val workflow: RealPinPadWorkflow
) : (RenderBuilder<PinPadProps, PinPadOutput, PinScreenRendering, PinScreenState>) -> Unit {
    override fun invoke(builder: RenderBuilder<PinPadProps, PinPadOutput, PinScreenRendering, PinScreenState>) {
        // The count drops to 0 while locale and availability are kept. Phase.INVALID is emitted
        // after the state changes.
        builder.state = DigitsEnteredState(0, builder.state.locale, builder.state.isAvailable)
        builder.emit(Phase.INVALID)
    }
}
