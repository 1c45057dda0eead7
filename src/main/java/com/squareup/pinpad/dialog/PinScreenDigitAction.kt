/*
 * Records one entered digit: it emits the digit as DigitEnteredAction and advances the count kept
 * in the state's weight.
 */
package com.squareup.pinpad.dialog

import unnamed.Digit
import unnamed.DigitEnteredAction
import unnamed.DigitsEnteredState
import unnamed.LessThanFourState
import com.squareup.workflow1.WorkflowAction
import unnamed.PinPadProps
import unnamed.PinScreenState

internal class PinScreenDigitAction(
    val workflow: RealPinPadWorkflow
) : (WorkflowAction<PinPadProps, PinScreenState, PinPadOutput>.Updater, Digit) -> Unit {
    override fun invoke(
        builder: WorkflowAction<PinPadProps, PinScreenState, PinPadOutput>.Updater,
        digit: Digit
    ) {
        builder.setOutput(DigitEnteredAction(digit))
        val newState = builder.state.let {
            // DigitsEnteredState with weight 3 becomes weight 4, and LessThanFourState with weight
            // 2 becomes DigitsEnteredState with weight 3. Any other state, such as CompleteState,
            // restarts at weight 1.
            when (it) {
                is DigitsEnteredState -> it.copy(weight = it.weight + 1)
                is LessThanFourState -> DigitsEnteredState(it.weight + 1, it.locale, it.isAvailable)
                else -> DigitsEnteredState(1, it.locale, builder.state.isAvailable)
            }
        }
        builder.state = newState
    }
}
