package com.stripe.paymentcollection.donation

/**
 * Handler used to communicate between the app and the donation flow
 * for keeping track of when a donation should be processed.
 *
 * Does NOT collect the payment.
 */
internal interface DonationCollectionCommunicationHandler {

    /**
     * Use this mechanism to notify the app orchestrating donations that we are ready
     * to receive the next donation. During this time, the app will want to notify
     * customers that a donation is about to be selected.
     */
    suspend fun broadcastShouldStartDonationCollection(amount: Long): Boolean

    /**
     * Use this mechanism to notify the app orchestrating donations
     * that this donation was successful.
     */
    suspend fun broadcastDonationConfirmation(success: Boolean, paymentIntentId: String?)
}
