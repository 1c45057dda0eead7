package unnamed

import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreaders.CardreaderConnectionId

/**
 * A reader message with the connection it is sent to or comes from: what the per-reader messenger
 * routes, the handlers process and the response relay carries back.
 */
internal data class CardReadEvent(
  @JvmField val connectionId: CardreaderConnectionId,
  @JvmField val message: ReaderMessage
)
