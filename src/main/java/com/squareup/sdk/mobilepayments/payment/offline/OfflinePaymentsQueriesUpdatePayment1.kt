/*
 * Passes the table name "offline_payments" to the callback it receives, on each call.
 */
package com.squareup.sdk.mobilepayments.payment.offline

internal object OfflinePaymentsQueriesUpdatePayment1 : Function1<(String) -> Unit, Unit> {
    override fun invoke(function1: (String) -> Unit) {
        function1("offline_payments")
    }
}
