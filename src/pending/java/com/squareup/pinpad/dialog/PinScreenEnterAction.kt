package com.squareup.pinpad.dialog

import com.squareup.metron.events.cdx.pinentry.PinResult
import unnamed.CompleteState
import unnamed.LessThanFourState
import unnamed.Phase
import unnamed.PinPadProps
import unnamed.PinScreenState
import unnamed.RenderBuilder

internal class PinScreenEnterAction(
    val workflow: RealPinPadWorkflow
) : (RenderBuilder<PinPadProps, PinPadOutput, PinScreenRendering, PinScreenState>) -> Unit {
    override fun invoke(builder: RenderBuilder<PinPadProps, PinPadOutput, PinScreenRendering, PinScreenState>) {
        val newState = builder.state.let {
            when {
                // Entry needs four digits. Weight 3 moves to LessThanFourState and emits nothing.
                // Weight 4 or more reports completion, emits Phase.COMPLETED and moves to
                // CompleteState.
                it.weight < 4 -> {
                    LessThanFourState(it.weight, it.locale, builder.state.isAvailable)
                }
                else -> {
                    workflow.keyboardHandler.reportResult(PinResult.COMPLETED)
                    builder.emit(Phase.COMPLETED)
                    CompleteState(builder.state.weight, builder.state.locale, builder.state.isAvailable)
                }
            }
        }
        builder.state = newState
    }
}
