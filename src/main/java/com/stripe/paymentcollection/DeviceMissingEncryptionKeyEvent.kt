/*
 * Defines a public data-free singleton in the HardwareListenerEvent family.
 */
package com.stripe.paymentcollection

data object DeviceMissingEncryptionKeyEvent : HardwareListenerEvent()
