/*
 * Singleton hardware listener event with no payload, given a readable toString by data object.
 */
package com.stripe.paymentcollection

data object ShowThankYouEvent : HardwareListenerEvent()
