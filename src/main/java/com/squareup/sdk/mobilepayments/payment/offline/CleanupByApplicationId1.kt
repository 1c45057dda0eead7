package com.squareup.sdk.mobilepayments.payment.offline

/**
 * Reports the table touched by the cleanup.
 */
internal object CleanupByApplicationId1 : Function1<(String) -> Unit, Unit> {
    override fun invoke(function: (String) -> Unit) {
        // Only the offline_payments table is reported, once per call.
        function.invoke("offline_payments")
    }
}
