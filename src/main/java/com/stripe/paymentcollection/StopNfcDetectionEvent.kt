/*
 * Hardware event carrying optional NFC detect-card data, where null means no data is attached.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.nfc.NfcDetectCardData

data class StopNfcDetectionEvent(val data: NfcDetectCardData?) : HardwareEvent()
