/*
 * Appends one selected PIN digit to the EcrPinEntry state by building a new byte array and
 * zeroizing the old one before storing the new one; in any other state it only logs through
 * factory.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.zeroize
import unnamed.Digit
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

internal class EcrPinDigitSelectedEventHandler(
    private val name: String,
    private val factory: EmvActionFactory,
    private val ecrActionsFactory: EmvActionFactory
) : (WorkflowAction<PaymentEngineProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater, Any?) -> Unit {

    override fun invoke(
        builder: WorkflowAction<PaymentEngineProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater,
        eventData: Any?
    ) {
        EmvWorkflowState.InPayment.EcrPinEntry::class.safeCast(builder.state)?.let {
            // The cast is unchecked, so a non-Digit event throws ClassCastException here.
            val digit = eventData as Digit
            // exposedAndZeroize is called in ecrActionsFactory's scope, so it resolves as a member
            // extension of EmvActionFactory, and its result is narrowed with toByte.
            val digitValue = with(ecrActionsFactory) { digit.exposedAndZeroize().toByte() }
            val currentDigits = it.pinDigits
            // Array plus returns a new array one element longer, for example [1, 2] plus 3 gives
            // [1, 2, 3], so currentDigits is untouched until it is zeroized below.
            val newDigits = currentDigits + digitValue

            // Zeroize the old array before replacing the state
            currentDigits.zeroize()

            builder.state = it.copy(pinDigits = newDigits)
            return
        } ?: factory.onLogUnsafeEvent(name, EmvWorkflowState.InPayment.EcrPinEntry::class, builder.state)
    }
}
