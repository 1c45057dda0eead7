package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.sdk.mobilepayments.core.TimeOfDay

/**
 * Merchant reader preferences; both properties can be read and written.
 */
interface ReaderSettings {
    /** Time of day preferred by merchant for possible firmware update
     */
    var preferredFirmwareUpdateTime: TimeOfDay?

    /** Indication that the merchant has enabled reduced charge mode in order to extend battery life */
    var isReducedChargingModeEnabled: Boolean
}
