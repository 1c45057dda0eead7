/*
 * Singleton user interaction event with no payload, used to signal a timeout.
 */
package com.stripe.paymentcollection

data object TimeoutEvent : UserInteractionEvent()
