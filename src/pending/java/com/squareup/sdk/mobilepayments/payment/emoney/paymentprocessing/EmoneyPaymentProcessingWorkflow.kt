package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import com.squareup.workflow1.StatefulWorkflow

import unnamed.StatefulWorkflowProvider

interface EmoneyPaymentProcessingWorkflow : StatefulWorkflowProvider {

    /**
     * Star projections hide the props, state, output and rendering types from callers.
     */
    override fun asStatefulWorkflow(): StatefulWorkflow<*, *, *, *>
}
