package com.squareup.sdk.mobilepayments.payment.offline

/**
 * Reports the table touched by the cleanup.
 */
internal object CleanupByUploadedAt1 : Function1<(String) -> Unit, Unit> {
    override fun invoke(function: (String) -> Unit) {
        // Reports offline_payments, the same single table as the other cleanup.
        function.invoke("offline_payments")
    }
}
