/*
 * Wraps a list of non-card payment method types for selection.
 */
package com.stripe.hardware.qr

import com.stripe.stripeterminal.external.models.PaymentMethodType

data class NonCardPaymentMethodSelectionModel(
    val paymentMethodTypes: List<PaymentMethodType>,
)
