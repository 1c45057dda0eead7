package com.stripe.paymentcollection

/**
 * Hardware cancellation event
 */
data object HardwareTransactionCancelledEvent : HardwareListenerEvent()
