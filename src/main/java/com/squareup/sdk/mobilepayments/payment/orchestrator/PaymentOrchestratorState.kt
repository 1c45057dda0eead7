package com.squareup.sdk.mobilepayments.payment.orchestrator

import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties

/**
 * The state of the payment orchestrator, each carrying the [PaymentEngineProperties] in use.
 */
internal sealed class PaymentOrchestratorState {

    /**
     * Properties for the payment engine in this state.
     */
    abstract val engineProps: PaymentEngineProperties

    /**
     * When the [PaymentOrchestratorState] is rendering the payment engine via [RenderingPaymentEngine].
     */
    data class RenderingPaymentEngine(override val engineProps: PaymentEngineProperties) :
        PaymentOrchestratorState()

    /**
     * When a payment payload is being stored offline via [StoringPaymentOffline].
     */
    data class StoringPaymentOffline(
        val payload: PaymentEngineOutput.Result.PaymentPayload,
        override val engineProps: PaymentEngineProperties.CreatePaymentProperties
    ) : PaymentOrchestratorState()

    /**
     * When a fatal error has occurred via [FatalError].
     */
    data class FatalError(
        val fatalErrorReason: FatalErrorReason,
        override val engineProps: PaymentEngineProperties
    ) : PaymentOrchestratorState()
}
