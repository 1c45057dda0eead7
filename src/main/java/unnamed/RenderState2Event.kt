package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The BLE connector's output once its reader is connected, a [ConnectionState] as its other outputs
 * are: as the other connectors' connected output ([ApduCommandEffect]) it carries the connection's
 * bytes (for BLE the negotiated connection parameters, [connectionParameters]) and the factory of the
 * reader's backend workflow over the connection ([readerWorkflows]), and also the session's
 * transcript, which the reader's workflow runs once ready (ReaderReadyEvent). Written from its
 * callers (the connector's connected action, CardreaderWorkflow through nextState).
 */
class RenderState2Event(
  val connectionParameters: ByteArray,
  val readerWorkflows: WorkflowFactory,
  val transcript: Flow<*>,
) : ConnectionState()
