/*
 * Hardware event that carries an application choice as an integer index.
 */
package com.stripe.paymentcollection

data class SelectApplicationEvent(val index: Int) : HardwareEvent()
