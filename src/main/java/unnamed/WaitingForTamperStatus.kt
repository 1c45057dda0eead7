/*
 * Reader request holding the comms version, reader type, serial number and firmware version, all
 * non-null.
 */
package unnamed

import com.squareup.cardreader.CardReaderFeatureOutput.OnCommsVersionAcquired
import com.squareup.cardreader.CardreaderType

data class WaitingForTamperStatus(
    val commsVersion: OnCommsVersionAcquired,
    val readerType: CardreaderType,
    val serialNumber: String,
    val firmwareVersion: String
) : ReaderRequest()
