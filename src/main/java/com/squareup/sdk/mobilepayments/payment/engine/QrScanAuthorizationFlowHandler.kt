/*
 * Moves the engine from waiting for a payment method to processing a QR payment, built from a
 * scanned result that arrives as the untyped payload. The new state takes the scan data, a key
 * from the create-payment props' idempotencyKeyProvider, and the whole scan result.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.workflow.actionfactories.WorkflowActionFactory
import unnamed.QrScanResult
import unnamed.RenderBuilder
import unnamed.TypedValueHolder

/**
 * This [Action] moves from method selection to processing a QR payment
 * with the scanned result.
 */
internal class QrScanAuthorizationFlowHandler(
    private val factory: WorkflowActionFactory<*, *, *>,
    private val name: String,
    private val paymentEngineActionFactory: PaymentEngineActionFactory
) : Function2<RenderBuilder, Any?, Unit> {

    override fun invoke(builder: RenderBuilder, payload: Any?) {
        val holder = TypedValueHolder(
            PaymentEngineState.InPayment.WaitingForMethodSelection::class.java,
            builder
        ).takeIf { it.isInstance() }
        if (holder != null) {
            // The unchecked cast throws if payload is null or not a QrScanResult; the check above
            // guards only the engine state.
            val qrScanResult = payload as QrScanResult
            holder.holder.state = PaymentEngineState.InPayment.Processing.ProcessingQrPayment(
                qrScanResult.data,
                paymentEngineActionFactory.requireCreatePaymentProps(holder)
                    .idempotencyKeyProvider.invoke(),
                qrScanResult
            )
        } else {
            factory.logUnsafeEvent(name, builder.state)
        }
    }
}
