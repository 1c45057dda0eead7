package unnamed

import com.squareup.cardreader.CardReaderFeatureOutput.OnCommsVersionAcquired
import com.squareup.cardreader.CardreaderType

/**
 * The LCR initialization with the reader ready (its comms version and type), waiting for its
 * hardware serial number. Written from its callers.
 */
data class LcrInitEvent(
  val commsVersion: OnCommsVersionAcquired,
  val readerType: CardreaderType,
) : ReaderRequest()
