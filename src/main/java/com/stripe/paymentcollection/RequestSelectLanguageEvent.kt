/*
 * Hardware listener event carrying the list of language choices to offer.
 */
package com.stripe.paymentcollection

data class RequestSelectLanguageEvent(val languages: List<String>) : HardwareListenerEvent()
