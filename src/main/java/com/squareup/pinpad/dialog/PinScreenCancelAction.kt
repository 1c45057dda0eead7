package com.squareup.pinpad.dialog

import unnamed.Phase
import unnamed.PinPadProps
import unnamed.PinScreenState
import unnamed.RenderBuilder

/**
 * Holds no fields, so one shared object serves. It only emits Phase.CANCEL and never changes
 * state.
 */
internal object PinScreenCancelAction : (RenderBuilder<PinPadProps, PinPadOutput, PinScreenRendering, PinScreenState>) -> Unit {
    override fun invoke(builder: RenderBuilder<PinPadProps, PinPadOutput, PinScreenRendering, PinScreenState>) {
        builder.emit(Phase.CANCEL)
    }
}
