package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties
import com.squareup.sdk.mobilepayments.payment.engine.zeroize
import unnamed.CoreUtils
import unnamed.RenderBuilder

/**
 * Handles a PIN clear. It acts only in EcrPinEntry; in any other state the mismatch is logged and
 * the state stays as it was.
 */
class EcrPinClearedEventHandler(
    private val name: String,
    private val factory: EmvActionFactory
) : (RenderBuilder<EmvWorkflowState, PaymentEngineProperties, EmvWorkflowOutput>) -> Unit {

    override fun invoke(
        builder: RenderBuilder<EmvWorkflowState, PaymentEngineProperties, EmvWorkflowOutput>
    ) {
        CoreUtils.castIfInstance(EmvWorkflowState.InPayment.EcrPinEntry::class, builder.state)?.let {
            // Wipes the old digits in place before the state drops its reference to them.
            it.pinDigits.zeroize()
            // Clear all digits (empty array)
            builder.state = it.copy(pinDigits = byteArrayOf())
            return
        } ?: factory.onLogUnsafeEvent(name, EmvWorkflowState.InPayment.EcrPinEntry::class, builder.state)
    }
}
