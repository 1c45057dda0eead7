package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.workflow1.StatefulWorkflow
import unnamed.StatefulWorkflowProvider

/**
 * Workflow that stores a payment for offline processing.
 */
internal interface StorePaymentOfflineWorkflow : StatefulWorkflowProvider {
    /**
     * Star projections hide the props, state, output and rendering types from callers.
     */
    override fun asStatefulWorkflow(): StatefulWorkflow<*, *, *, *>
}
