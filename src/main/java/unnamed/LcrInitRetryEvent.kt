package unnamed

import com.squareup.cardreader.CardReaderFeatureOutput.OnCommsVersionAcquired

/**
 * The LCR initialization with the reader's comms version, waiting for the reader to be ready.
 * Written from its callers.
 */
data class LcrInitRetryEvent(val commsVersion: OnCommsVersionAcquired) : ReaderRequest()
