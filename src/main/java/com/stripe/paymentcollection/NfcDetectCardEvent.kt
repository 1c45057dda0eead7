/*
 * Delivers detected NFC card data as a HardwareListenerEvent.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.nfc.NfcDetectCardData

data class NfcDetectCardEvent(val data: NfcDetectCardData) : HardwareListenerEvent()
