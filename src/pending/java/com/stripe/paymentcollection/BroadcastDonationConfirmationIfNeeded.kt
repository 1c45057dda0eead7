/*
 * Tells the donation communication handler whether a completed charge attempt succeeded, logs the
 * outcome, and catches any failure so the caller's flow goes on.
 */
package com.stripe.paymentcollection

import com.stripe.paymentcollection.donation.DonationCollectionCommunicationHandler
import com.stripe.transaction.ChargeAttempt

internal suspend fun broadcastDonationConfirmationIfNeeded(
    completedAttempt: ChargeAttempt,
    coordinator: PaymentCollectionCoordinator,
    paymentIntentId: String,
    donationCollectionCommunicationHandler: DonationCollectionCommunicationHandler
) {
    try {
        // Only the two successful completed-attempt types count as success; any other attempt is
        // reported as false.
        val success = completedAttempt is ChargeAttempt.CompletedAttempt.SuccessfulCharge ||
            completedAttempt is ChargeAttempt.CompletedAttempt.SuccessfulNonCardCharge
        coordinator.logger.i(
            "Broadcasting donation confirmation",
            "success" to success,
            "paymentIntentId" to paymentIntentId
        )
        donationCollectionCommunicationHandler.broadcastDonationConfirmation(
            success,
            paymentIntentId
        )
    } catch (e: Throwable) {
        // Because Throwable is caught, a failure in logging or broadcasting is only logged and
        // never reaches the caller.
        coordinator.logger.e(
            "Failed to broadcast donation confirmation",
            "exception" to e
        )
    }
}
