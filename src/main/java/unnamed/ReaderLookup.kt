package unnamed

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.ConnectedReader

/**
 * Finds a connected reader in a cardreaders state by its identifier. A reader that is listed but
 * not connected, or not listed at all, gives null.
 */
internal object ReaderLookup {
  @JvmStatic
  fun findReader(cardreadersState: CardreadersState, readerLookup: CardreaderIdentifier): ConnectedReader? =
    cardreadersState.allCardreaders.firstOrNull { it is ConnectedReader && it.readerConfig == readerLookup }
      as ConnectedReader?

  @JvmStatic
  fun lookup(cardreadersState: CardreadersState, readerLookup: CardreaderIdentifier): ConnectedReader? =
    findReader(cardreadersState, readerLookup)

  /** The reader with the given identifier, as the smart reader the swipe callers read the type of. */
  @JvmStatic
  fun getReaderById(cardreadersState: CardreadersState, readerLookup: CardreaderIdentifier): ConnectedSmartCardreader? =
    findReader(cardreadersState, readerLookup) as? ConnectedSmartCardreader
}
