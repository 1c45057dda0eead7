/*
 * A PaymentCollectionResult for a non-card payment method, holding the method type with the final
 * tipping and donation states.
 */
package com.stripe.paymentcollection

import com.stripe.paymentcollection.donation.DonationState
import com.stripe.paymentcollection.tipping.TippingState
import com.stripe.stripeterminal.external.models.PaymentMethodType

/**
 * Its fields match NonCardPaymentMethodConfirmationRequestEvent.
 */
data class NonCardPaymentMethodConfirmationResult(
    val paymentMethodType: PaymentMethodType,
    val tipResult: TippingState.EndState,
    val donationResult: DonationState.EndState
) : PaymentCollectionResult()
