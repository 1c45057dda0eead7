/*
 * Handles the enter key by checking the digit count in weight. Under four, it keeps the count in a
 * LessThanFourState with no output; at four or more, it reports COMPLETED, emits Phase.COMPLETED
 * and moves to CompleteState.
 */
package com.squareup.pinpad.dialog

import com.squareup.metron.events.cdx.pinentry.PinResult
import unnamed.CompleteState
import unnamed.LessThanFourState
import unnamed.Phase
import com.squareup.workflow1.WorkflowAction
import unnamed.PinPadProps
import unnamed.PinScreenState

internal class PinScreenEnterAction(
    val workflow: RealPinPadWorkflow
) : (WorkflowAction<PinPadProps, PinScreenState, PinPadOutput>.Updater) -> Unit {
    override fun invoke(builder: WorkflowAction<PinPadProps, PinScreenState, PinPadOutput>.Updater) {
        val newState = builder.state.let {
            when {
                // For example, weight 3 gives LessThanFourState(3, locale, isAvailable), while
                // weight 4 or 6 takes the completing branch.
                it.weight < 4 -> {
                    LessThanFourState(it.weight, it.locale, builder.state.isAvailable)
                }
                else -> {
                    // The report and output sit inside the let, so they happen only when entry
                    // completes.
                    workflow.keyboardHandler.reportResult(PinResult.COMPLETED)
                    builder.setOutput(Phase.COMPLETED)
                    CompleteState(builder.state.weight, builder.state.locale, builder.state.isAvailable)
                }
            }
        }
        builder.state = newState
    }
}
