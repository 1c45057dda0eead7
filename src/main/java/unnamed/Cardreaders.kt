package unnamed

import com.squareup.cardreaders.CardreaderIdentifier
import kotlinx.coroutines.flow.StateFlow

/**
 * The card readers the app knows (cardreader's `RealCardreaders`, pending, implements it). Written
 * from its callers: the readers as a flow (read by the EMV payment and refund engines as
 * `readers.value` and `readerState().readers`), and the request for a new secure session on a reader.
 */
interface Cardreaders {
  val readers: StateFlow<List<CardReaderInfo>>

  fun requestSecureSession(identifier: CardreaderIdentifier?)
}
