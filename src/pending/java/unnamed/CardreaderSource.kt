package unnamed

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.CardreaderStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * job is declared outside the constructor, so the generated equals, hashCode and toString ignore
 * it, and copy() starts with job = null.
 */
data class CardreaderSource(
  val id: CardreaderIdentifier,
  val cardreaderRunner: CardreaderRunner,
  val onStatusChange: (status: CardReader) -> Unit,
  val forgetCardreader: (CardReaderInfo) -> Unit,
  val scope: CoroutineScope,
  val cardreaderStore: CardreaderStore,
  val mainContext: CoroutineContext,
) {
  var job: CardReaderInfo? = null
}
