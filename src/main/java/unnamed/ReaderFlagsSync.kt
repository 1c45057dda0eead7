package unnamed

import com.squareup.cardreaders.CardreaderIdentifier

/**
 * Sends the reader its feature flags ("reader feature flags v2") once it is ready, for as long as
 * the reader workflow stays in [state]. Written from its callers (CardreaderWorkflow).
 */
interface ReaderFlagsSync {
  suspend fun sync(cardreaderId: CardreaderIdentifier, state: Any)
}
