package com.s.ki

import com.stripe.stripeterminal.external.models.PaymentMethodType

/**
 * A payment method row of the list (written from `PaymentMethodAdapter`): the type a click on it reports, and the
 * assets it is shown with.
 */
data class PaymentMethodItem(val paymentMethodType: PaymentMethodType, val assets: PaymentAssets) :
    PaymentMethodListItem
