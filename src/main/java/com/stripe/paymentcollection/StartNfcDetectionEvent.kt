/*
 * Singleton hardware event with no payload for starting NFC detection.
 */
package com.stripe.paymentcollection

data object StartNfcDetectionEvent : HardwareEvent()
