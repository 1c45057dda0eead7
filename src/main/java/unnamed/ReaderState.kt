package unnamed

import com.squareup.cardreader.CardreaderType
import com.squareup.cardreader.SystemFeatureOutput.ReaderCapability
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.workflow1.Workflow

/**
 * One reader's state in its own workflow (CardreaderWorkflow): connecting through its connector
 * ([ReaderConnecting]), connected and starting up ([ReaderReadyEvent]), or past start-up
 * ([ReaderDisconnected]). Written from its callers (CardreaderWorkflow's render and actions); the
 * children's outputs move it on ([ReaderStateTransition]).
 */
sealed interface ReaderState {
  /** The capabilities the reader reported; the states that keep none stay as they are. */
  fun withCapabilities(capabilities: List<ReaderCapability>): ReaderState = this

  /** The dip slot override flag as it changed; the states without that child stay as they are. */
  fun withDipSlotOverrides(enabled: Boolean): ReaderState = this
}

/** A child workflow's output: the reader state it leads to from the current one. */
fun interface ReaderStateTransition {
  fun nextState(state: ReaderState): ReaderState
}

/**
 * Connected to the device, connecting it to Square: the connector's status ([ConnectionState], as
 * its idle and searching states) beyond its BLE states, with the name the reader gave.
 */
data class ConnectingToSquareStatus(val readerName: String?) : ConnectionState()

/** Connecting: the connector's status, the errors so far, and the key the connector renders under. */
internal data class ReaderConnecting(
  val connectorStatus: ConnectionState,
  val errors: ConnectionErrors,
  val connectorKey: String,
) : ReaderState

/** The messenger child's props: the reader's session and identifier. */
data class MessengerProps(val sessionIndex: Int, val cardreaderId: CardreaderIdentifier)

/** Connected; its start-up and messenger children run while it gets ready. */
data class ReaderReadyEvent(
  val connectionId: CardreaderConnectionId,
  val connectorKey: String,
  val sessionIndex: Int,
  val startupWorkflow: Workflow<Unit, ReaderStateTransition, Any?>,
  val messengerWorkflow: Workflow<MessengerProps, ReaderStateTransition, Any?>,
  val capabilities: Set<ReaderCapability>? = null,
) : ReaderState {
  override fun withCapabilities(capabilities: List<ReaderCapability>): ReaderState =
    copy(capabilities = capabilities.toSet())
}

/** Past start-up: the connector and messenger still run, under the same connection. */
sealed interface ReaderDisconnected : ReaderState {
  val connectionId: CardreaderConnectionId
  val connectorKey: String
  val sessionIndex: Int
  val messengerWorkflow: Workflow<MessengerProps, ReaderStateTransition, Any?>
}

/** A reader being initialized (CardreaderWorkflow's own `SmartReaderInitialized`); [readerName] null until it tells it. */
data class InitializingReader(
  override val connectionId: CardreaderConnectionId,
  override val connectorKey: String,
  override val sessionIndex: Int,
  override val messengerWorkflow: Workflow<MessengerProps, ReaderStateTransition, Any?>,
  val initializationWorkflow: Workflow<Unit, ReaderStateTransition, Any?>,
  val readerType: CardreaderType,
  val features: ReaderFeatures,
  val readerName: String?,
) : ReaderDisconnected
