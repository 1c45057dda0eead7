package com.squareup.pinpad.dialog

import com.squareup.metron.events.cdx.pinentry.PinResult
import unnamed.CompleteState
import unnamed.Phase
import unnamed.PinPadProps
import unnamed.PinScreenState
import unnamed.RenderBuilder

internal class PinScreenCompleteAction(
    val workflow: RealPinPadWorkflow
) : (RenderBuilder<PinPadProps, PinPadOutput, PinScreenRendering, PinScreenState>) -> Unit {
    override fun invoke(builder: RenderBuilder<PinPadProps, PinPadOutput, PinScreenRendering, PinScreenState>) {
        // The result is reported first. Weight, locale and availability then carry into
        // CompleteState before Phase.DONE.
        workflow.keyboardHandler.reportResult(PinResult.COMPLETED)
        builder.state = CompleteState(builder.state.weight, builder.state.locale, builder.state.isAvailable)
        builder.emit(Phase.DONE)
    }
}
