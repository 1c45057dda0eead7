/*
 * Drives the DONATION_COLLECTION state. On entry it emits a DonationCollectionEvent with the
 * current amount, then watches data updates for changes to donationState. Each finished outcome
 * (skipped, selected, error, or ineligible) moves the flow to COLLECTION with a reason string. The
 * selected amount or the error is logged along the way, and Pending does nothing. The timer and
 * logger are handed to the base handler.
 */
package com.stripe.paymentcollection

import com.stripe.paymentcollection.PaymentCollectionState.COLLECTION
import com.stripe.paymentcollection.PaymentCollectionState.DONATION_COLLECTION
import com.stripe.paymentcollection.donation.DonationResult
import com.stripe.paymentcollection.donation.DonationState
import com.stripe.paymentcollection.log.PaymentCollectionLogger

internal class DonationCollectionHandler(
  timer: PaymentCollectionStateTimer,
  private val logger: PaymentCollectionLogger,
) : PaymentCollectionStateHandler(DONATION_COLLECTION, timer, logger) {

  override fun onEnter(current: PaymentCollectionData?, from: PaymentCollectionState?) {
    super.onEnter(current, from)
    // When entered with null data no event is emitted, since the amount comes from the data.
    current?.let { data ->
      yieldEvent(DonationCollectionEvent(data.amount))
    }
  }

  override fun onPaymentCollectionDataUpdate(data: PaymentCollectionData, old: PaymentCollectionData?) {
    super.onPaymentCollectionDataUpdate(data, old)
    // Reacts only when donationState actually changed, so repeated updates carrying the same
    // completed state do not trigger a second transition.
    if (data.donationState != old?.donationState) {
      when (val donationState = data.donationState) {
        is DonationState.Completed -> {
          when (donationState.result) {
            is DonationResult.Skipped -> {
              transitionTo(
                COLLECTION,
                "Donation skipped, returning to collection"
              )
            }
            is DonationResult.Selected -> {
              logger.i("Selected donation amount", "donation_amount" to donationState.result.amountLong)
              transitionTo(
                COLLECTION,
                "Finished donation, returning to collection"
              )
            }
            is DonationResult.Error -> {
              logger.e(
                "Error during donation collection",
                "error" to donationState.result.exception
              )

              // If an error occurs, we log it and then continue to the payment flow normally.
              transitionTo(
                COLLECTION,
                "Error during donation collection, proceeding to collection"
              )
            }
          }
        }
        DonationState.Ineligible -> {
          logger.e("Entered donation collection but donation is ineligible, shouldn't happen")
          transitionTo(
            COLLECTION,
            "Donation ineligible, proceeding to collection"
          )
        }
        // Still waiting for a donation result, so the handler stays in this state.
        DonationState.Pending -> {}
      }
    }
  }
}
