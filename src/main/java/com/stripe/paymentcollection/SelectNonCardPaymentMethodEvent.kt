/*
 * User interaction event that names a non-card PaymentMethodType.
 */
package com.stripe.paymentcollection

import com.stripe.stripeterminal.external.models.PaymentMethodType

data class SelectNonCardPaymentMethodEvent(val paymentMethodType: PaymentMethodType) :
    UserInteractionEvent()
