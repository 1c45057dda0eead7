/*
 * A NetworkEvent that asks for confirmation of a non-card payment method.
 */
package com.stripe.paymentcollection

import com.stripe.paymentcollection.donation.DonationState
import com.stripe.paymentcollection.tipping.TippingState
import com.stripe.stripeterminal.external.models.PaymentMethodType

/**
 * Has the same three fields as NonCardPaymentMethodConfirmationResult, but is a NetworkEvent
 * rather than a result.
 */
data class NonCardPaymentMethodConfirmationRequestEvent(
    val paymentMethodType: PaymentMethodType,
    val tipResult: TippingState.EndState,
    val donationResult: DonationState.EndState
) : NetworkEvent()
