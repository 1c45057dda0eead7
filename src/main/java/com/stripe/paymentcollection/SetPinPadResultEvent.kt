/*
 * Hardware listener event with a private success flag that still takes part in equals, hashCode
 * and toString.
 */
package com.stripe.paymentcollection

data class SetPinPadResultEvent(private val isSuccess: Boolean) : HardwareListenerEvent()
