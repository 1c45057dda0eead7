/*
 * Hardware listener event with a PIN entry asterisk count and a flag for whether to log it.
 */
package com.stripe.paymentcollection

data class SetPinEntryAsteriskCountEvent(val count: Int, val shouldLog: Boolean) : HardwareListenerEvent()
