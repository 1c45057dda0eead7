/*
 * Groups the comms version, reader type, serial number and firmware version into one
 * ReaderRequest.
 */
package unnamed

import com.squareup.cardreader.CardReaderFeatureOutput.OnCommsVersionAcquired
import com.squareup.cardreader.CardreaderType

data class SetReaderFeatureFlags(
    val commsVersion: OnCommsVersionAcquired,
    val readerType: CardreaderType,
    val serialNumber: String,
    val firmwareVersion: String
) : ReaderRequest()
