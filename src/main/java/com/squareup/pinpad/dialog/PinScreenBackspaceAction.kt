/*
 * Handles backspace as an availability toggle. When the state is available, it resets the keyboard
 * and phase modes to regular and marks the same state unavailable. Otherwise it reports
 * Phase.INVALID and replaces the screen with an AccessiblePinPad.
 */
package com.squareup.pinpad.dialog

import com.squareup.metron.events.cdx.pinentry.PinEntryMode
import unnamed.AccessiblePinPad
import unnamed.CompleteState
import unnamed.DigitsEnteredState
import unnamed.LessThanFourState
import unnamed.NoDigitsState
import unnamed.OverlayState
import unnamed.Phase
import com.squareup.workflow1.WorkflowAction
import unnamed.PinPadProps
import unnamed.PinScreenState
import unnamed.ReadyMode
import unnamed.RetryPinState

internal class PinScreenBackspaceAction(
    val workflow: RealPinPadWorkflow
) : (WorkflowAction<PinPadProps, PinScreenState, PinPadOutput>.Updater) -> Unit {
    override fun invoke(builder: WorkflowAction<PinPadProps, PinScreenState, PinPadOutput>.Updater) {
        if (builder.state.isAvailable) {
            // Modes are reset before the copy; the state's kind, weight and locale are kept and
            // only isAvailable changes.
            workflow.keyboardHandler.entryMode = PinEntryMode.REGULAR
            workflow.phaseProvider.mode = ReadyMode
            builder.state = when (val state = builder.state) {
                is NoDigitsState -> state.copy(isAvailable = false)
                is RetryPinState -> state.copy(isAvailable = false)
                is DigitsEnteredState -> state.copy(isAvailable = false)
                is CompleteState -> state.copy(isAvailable = false)
                is OverlayState -> state.copy(isAvailable = false)
                is LessThanFourState -> state.copy(isAvailable = false)
                is AccessiblePinPad -> state.copy(isAvailable = false)
            }
        } else {
            builder.setOutput(Phase.INVALID)
            // For example, an available NoDigitsState first becomes unavailable, and a second
            // backspace gives AccessiblePinPad(10, locale, false), because isAvailable is read
            // from the state on this branch, where it is false.
            builder.state = AccessiblePinPad(10, builder.state.locale, builder.state.isAvailable)
        }
    }
}
