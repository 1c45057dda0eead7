/*
 * Network event that carries a single SecondGenACResponse value.
 */
package com.stripe.paymentcollection

data class SecondGenACResponseEvent(val response: SecondGenACResponse) : NetworkEvent()
