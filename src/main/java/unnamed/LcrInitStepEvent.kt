package unnamed

import com.squareup.cardreader.CardReaderFeatureOutput.OnCommsVersionAcquired
import com.squareup.cardreader.CardreaderType

/**
 * The LCR initialization with the reader's serial number, waiting for its firmware version.
 * Written from its callers.
 */
data class LcrInitStepEvent(
  val commsVersion: OnCommsVersionAcquired,
  val readerType: CardreaderType,
  val serialNumber: String,
) : ReaderRequest()
