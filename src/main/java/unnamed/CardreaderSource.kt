/*
 * Groups one card reader's identifier with its runner, status and forget callbacks, coroutine
 * scope, store and main context. job is declared in the body, so data-class equals, hashCode,
 * toString and copy ignore it.
 */
package unnamed

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.BleCardreaderIdentifier
import com.squareup.cardreaders.RealCardreaderStore
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

internal data class CardreaderSource(
  val id: CardreaderIdentifier,
  val cardreaderRunner: RealCardreaderWorkflowRunner,
  val onStatusChange: (status: UpdateReason) -> Unit,
  val forgetCardreader: (BleCardreaderIdentifier) -> Unit,
  val scope: CoroutineScope,
  val cardreaderStore: RealCardreaderStore,
  val mainContext: CoroutineContext,
) {
  var job: CardReaderInfo? = null
}
