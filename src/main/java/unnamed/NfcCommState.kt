package unnamed

import com.squareup.cardreader.CardreaderMessenger
import com.squareup.cardreader.EcrFeatureMessage
import com.squareup.workflow1.Worker
import com.squareup.workflow1.WorkflowAction
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The state of the ECR NFC comm workflow (`EcrNfcCommWorkflow`; its action pieces name it
 * `RenderState`): [Idle], waiting for a tag, then the states that hold one. Written from the
 * workflow and its pieces, whose names for the states are given at each.
 */
interface NfcCommState

/** A state that holds the card's tag: the workflow keeps the tag's worker running while in one. */
sealed interface TagState : NfcCommState {
  val tag: TagCommunicator
}

/** The ECR asked for a card: waiting for a tag (the pieces' `DefaultState`). */
data object WaitingForTag : NfcCommState

/** A tag was found and is being connected (the pieces' `ApduRenderState`). */
data class Connecting(override val tag: TagCommunicator) : TagState

/** The card is connected and waits for the ECR's next command (the pieces' `CardErrorState`). */
data class Connected(override val tag: TagCommunicator) : TagState

/** A command APDU from the ECR on its way to the card (the pieces' `ApduResponseState`). */
class Transceiving(override val tag: TagCommunicator, val apdu: ByteArray) : TagState

/** The ECR is done with the card: waiting for it to leave the field. */
data class WaitingForCardRemoval(override val tag: TagCommunicator) : TagState

/**
 * An action of the ECR NFC comm workflow. Its pieces name this base `HandleBase`, `EcrCommAction`
 * and `ReaderStep`; each step sets the state through [handle].
 */
abstract class HandleBase : WorkflowAction<Unit, NfcCommState, Nothing>() {
  abstract fun handle(builder: RenderBuilder)

  @Suppress("UNCHECKED_CAST")
  final override fun Updater.apply() {
    handle(this as RenderBuilder)
  }
}

/** The ECR cancelled: back to [Idle]. */
object CancelAction : HandleBase() {
  override fun handle(builder: RenderBuilder) {
    builder.state = Idle
  }
}

/** The ECR sent a command APDU for the connected card. */
data class SendApduAction(val tag: TagCommunicator, val apdu: ByteArray) : HandleBase() {
  override fun handle(builder: RenderBuilder) {
    builder.state = Transceiving(tag, apdu)
  }
}

/** The ECR asked for the card to be removed. */
data class RemoveCardAfterApduAction(val tag: TagCommunicator) : HandleBase() {
  override fun handle(builder: RenderBuilder) {
    builder.state = WaitingForCardRemoval(tag)
  }
}

/** The card is connected: the reader is told a card was detected, and the card waits for the ECR. */
data class ApduRetryAction(val readerMessenger: CardreaderMessenger, val tag: TagCommunicator) : HandleBase() {
  override fun handle(builder: RenderBuilder) {
    readerMessenger.send(EcrFeatureMessage.SendCardDetected)
    builder.state = Connected(tag)
  }
}

/**
 * Holds the card's tag open while the workflow is in a state with it: closes it when the workflow
 * leaves those states (or moves to another tag). Emits nothing.
 */
class TagCommunicationWorker(val tag: TagCommunicator) : Worker<Nothing> {
  override fun run(): Flow<Nothing> = flow {
    try {
      awaitCancellation()
    } finally {
      tag.tagReader.close()
    }
  }

  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is TagCommunicationWorker && otherWorker.tag === tag
}

/** What the ECR NFC comm workflow is given for the tag's reader; read by its pending `IsoDepReaderMapper` only. */
interface IsoDepProviderHolder
