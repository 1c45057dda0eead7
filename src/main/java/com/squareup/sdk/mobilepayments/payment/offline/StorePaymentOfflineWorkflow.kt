package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.Workflow
import unnamed.MarketStack

/**
 * Workflow that stores a payment for offline processing.
 */
internal interface StorePaymentOfflineWorkflow : Workflow<StorePaymentOfflineProps, StorePaymentOfflineOutput, MarketStack> {
    /**
     * Only the state type is star-projected and hidden from callers.
     */
    override fun asStatefulWorkflow(): StatefulWorkflow<StorePaymentOfflineProps, *, StorePaymentOfflineOutput, MarketStack>
}
