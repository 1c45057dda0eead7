/*
 * Reports a finished manual-entry collection as a PaymentCollectionResult, carrying the entered
 * data together with the final tipping and donation states.
 */
package com.stripe.paymentcollection

import com.stripe.paymentcollection.donation.DonationState
import com.stripe.paymentcollection.manualentry.ManualEntryResultModel
import com.stripe.paymentcollection.tipping.TippingState

data class ManualEntryResult(
    val data: ManualEntryResultModel,
    val tipResult: TippingState.EndState,
    val donationResult: DonationState.EndState
) : PaymentCollectionResult()
