/*
 * User-interaction event carrying the confirmation model; PaymentConfirmationHandler yields it
 * while user input is still needed.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.paymentcollection.PaymentConfirmationModel

internal data class PresentPaymentConfirmationEvent(val model: PaymentConfirmationModel) :
    UserInteractionEvent()
