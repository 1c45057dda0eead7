/*
 * Replaces any state with an OverlayState that shows the overlay-detected string, keeping locale
 * and availability; no output is emitted.
 */
package com.squareup.pinpad.dialog

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow1.WorkflowAction
import unnamed.OverlayState
import unnamed.PinScreenState

internal object PinScreenOverlayAction : (WorkflowAction<*, PinScreenState, PinPadOutput>.Updater) -> Unit {
    override fun invoke(builder: WorkflowAction<*, PinScreenState, PinPadOutput>.Updater) {
        builder.state = OverlayState(R.string.overlay_detected, builder.state.locale, builder.state.isAvailable)
    }
}
