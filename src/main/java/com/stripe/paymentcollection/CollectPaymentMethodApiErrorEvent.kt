/*
 * Defines a data-free singleton event object extending UserInteractionEvent.
 */
package com.stripe.paymentcollection

internal data object CollectPaymentMethodApiErrorEvent : UserInteractionEvent()
