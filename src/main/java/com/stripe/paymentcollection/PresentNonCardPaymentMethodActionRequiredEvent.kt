/*
 * User-interaction event carrying the model for a non-card payment method that needs an action.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.qr.NonCardPaymentMethodActionRequiredModel

internal data class PresentNonCardPaymentMethodActionRequiredEvent(
    val model: NonCardPaymentMethodActionRequiredModel
) : UserInteractionEvent()
