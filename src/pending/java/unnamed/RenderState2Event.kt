package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The BLE connector's output once its reader is connected, a [ConnectionState] as its other outputs
 * are: the session's index, the reader's workflows over the connection ([readerWorkflows]) and the
 * session's transcript, which the reader's workflow runs once ready (ReaderReadyEvent). Written from
 * its callers (the connector's connected action, CardreaderWorkflow through nextState).
 */
class RenderState2Event(
  val sessionIndex: Int,
  val readerWorkflows: TaggedHolder,
  val transcript: Flow<*>,
) : ConnectionState()
