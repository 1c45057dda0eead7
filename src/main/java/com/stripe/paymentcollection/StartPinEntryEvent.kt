/*
 * Singleton hardware event with no payload for starting PIN entry.
 */
package com.stripe.paymentcollection

data object StartPinEntryEvent : HardwareEvent()
