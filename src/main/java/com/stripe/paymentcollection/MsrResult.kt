/*
 * Reports a finished magstripe read as a PaymentCollectionResult.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.magstripe.MagStripePaymentCollectionAuthority
import com.stripe.hardware.magstripe.MagStripeReadSuccess
import com.stripe.paymentcollection.donation.DonationState
import com.stripe.paymentcollection.tipping.TippingState

/**
 * Keeps the read data, the collection authority it came with, and the final tipping and donation
 * states together in one value.
 */
data class MsrResult(
    val magStripeReadSuccess: MagStripeReadSuccess,
    val collectionAuthority: MagStripePaymentCollectionAuthority,
    val tipResult: TippingState.EndState,
    val donationResult: DonationState.EndState
) : PaymentCollectionResult()
