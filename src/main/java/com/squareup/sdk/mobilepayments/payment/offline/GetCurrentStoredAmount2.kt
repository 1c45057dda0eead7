package com.squareup.sdk.mobilepayments.payment.offline

/**
 * Wraps the stored amount in a [GetCurrentStoredAmount].
 */
internal object GetCurrentStoredAmount2 : Function1<Long?, GetCurrentStoredAmount> {
    override fun invoke(amount: Long?): GetCurrentStoredAmount {
        // A null amount stays null rather than becoming zero.
        return GetCurrentStoredAmount(    amount
        )
    }

}
