/*
 * Outcome of a donation prompt: a selected amount, a failure carrying its exception, or a skip.
 */
package com.stripe.paymentcollection.donation

sealed class DonationResult {
    data class Selected(
        val amountLong: Long,
    ) : DonationResult()

    data class Error(
        val exception: Exception,
    ) : DonationResult()

    data object Skipped : DonationResult()
}
