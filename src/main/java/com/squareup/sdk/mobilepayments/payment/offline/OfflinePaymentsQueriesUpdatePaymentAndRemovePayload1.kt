/*
 * Reports "offline_payments" to the given callback each time it is invoked.
 */
package com.squareup.sdk.mobilepayments.payment.offline

internal object OfflinePaymentsQueriesUpdatePaymentAndRemovePayload1 : Function1<(String) -> Unit, Unit> {
    override fun invoke(function1: (String) -> Unit) {
        function1("offline_payments")
    }
}
