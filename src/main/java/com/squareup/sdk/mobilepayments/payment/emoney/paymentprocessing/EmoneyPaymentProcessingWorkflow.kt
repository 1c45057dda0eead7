/*
 * Declares the contract for the e-money payment processing workflow: it takes processing input,
 * emits processing output and renders a payment-engine rendering.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.workflow1.StatefulWorkflow

import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.workflow1.Workflow

internal interface EmoneyPaymentProcessingWorkflow : Workflow<EmoneyPaymentProcessingInput, EmoneyPaymentProcessingOutput, PaymentEngineRendering> {

    /**
     * Narrows the return type and hides the state type behind a star projection.
     */
    override fun asStatefulWorkflow(): StatefulWorkflow<EmoneyPaymentProcessingInput, *, EmoneyPaymentProcessingOutput, PaymentEngineRendering>
}
