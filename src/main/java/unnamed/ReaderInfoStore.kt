package unnamed

import com.squareup.cardreaders.CardreaderIdentifier

/** Keeps what a connected reader told of itself. Written from its callers (CardreaderWorkflow). */
interface ReaderInfoStore {
  suspend fun storeSerialNumber(cardreaderId: CardreaderIdentifier, serialNumber: String)
}
