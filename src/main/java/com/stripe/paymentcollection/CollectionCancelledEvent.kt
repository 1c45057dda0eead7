/*
 * Defines another data-free singleton event object extending UserInteractionEvent.
 */
package com.stripe.paymentcollection

internal data object CollectionCancelledEvent : UserInteractionEvent()
