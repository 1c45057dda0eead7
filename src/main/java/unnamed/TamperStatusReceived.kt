package unnamed

import com.squareup.cardreader.CardReaderFeatureOutput.OnCommsVersionAcquired
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.TamperFeatureOutput

/**
 * The LCR initialization with the reader's tamper status (after WaitingForTamperStatus), waiting
 * for its tamper data. Written from its callers.
 */
data class TamperStatusReceived(
  val commsVersion: OnCommsVersionAcquired,
  val readerType: CardreaderType,
  val tamperStatus: TamperFeatureOutput.TamperStatus,
  val serialNumber: String,
  val firmwareVersion: String,
) : ReaderRequest()
