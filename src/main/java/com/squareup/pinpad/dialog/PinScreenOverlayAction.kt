package com.squareup.pinpad.dialog

import com.squareup.sdk.mobilepayments.builder.R
import unnamed.OverlayState
import unnamed.PinPadProps
import unnamed.PinScreenState
import unnamed.RenderBuilder

internal object PinScreenOverlayAction : (RenderBuilder<PinPadProps, PinPadOutput, PinScreenRendering, PinScreenState>) -> Unit {
    override fun invoke(builder: RenderBuilder<PinPadProps, PinPadOutput, PinScreenRendering, PinScreenState>) {
        // Any state is replaced by the overlay message. The entered digit count is not carried
        // over.
        builder.state = OverlayState(R.string.overlay_detected, builder.state.locale, builder.state.isAvailable)
    }
}
