package com.squareup.sdk.mobilepayments.payment.offline

/**
 * Reports the table touched by the delete.
 */
internal object DeletePayment1 : Function1<(String) -> Unit, Unit> {
    override fun invoke(function: (String) -> Unit) {
        // offline_payments is reported as the only table affected.
        function.invoke("offline_payments")
    }
}
