/*
 * Handles the clear-PIN event during ECR PIN entry by wiping the stored PIN bytes and putting an
 * empty array in their place; in any other state it only logs the event through factory.
 */
package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.zeroize
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

internal class EcrPinClearedEventHandler(
    private val name: String,
    private val factory: EmvActionFactory
) : (WorkflowAction<PaymentEngineProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater) -> Unit {

    override fun invoke(
        builder: WorkflowAction<PaymentEngineProperties, EmvWorkflowState, EmvWorkflowOutput>.Updater
    ) {
        EmvWorkflowState.InPayment.EcrPinEntry::class.safeCast(builder.state)?.let {
            it.pinDigits.zeroize()
            // Clear all digits (empty array)
            builder.state = it.copy(pinDigits = byteArrayOf())
            // The early return means the lambda never completes normally, so the elvis logging
            // branch runs only when the cast yields null.
            return
        } ?: factory.onLogUnsafeEvent(name, EmvWorkflowState.InPayment.EcrPinEntry::class, builder.state)
    }
}
