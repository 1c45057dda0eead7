/*
 * User-interaction event carrying the model for choosing among non-card payment methods.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.qr.NonCardPaymentMethodSelectionModel

internal data class PresentNonCardPaymentMethodsSelectionEvent(
    val model: NonCardPaymentMethodSelectionModel
) : UserInteractionEvent()
