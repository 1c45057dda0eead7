/*
 * User-interaction event presenting a loading step for the given non-card payment method type.
 */
package com.stripe.paymentcollection

import com.stripe.stripeterminal.external.models.PaymentMethodType

internal data class PresentNonCardPaymentMethodLoadingEvent(
    val paymentMethodType: PaymentMethodType
) : UserInteractionEvent()
