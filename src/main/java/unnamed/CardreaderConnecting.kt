package unnamed

/**
 * One reader's workflow state (`CardreaderWorkflow`) while it connects: where its connector stands
 * ([connectorStatus], a BLE [ConnectionState]), the connection errors seen so far, and the key the
 * connector is rendered under, which carries over into the connected states. Written from its
 * callers (the workflow starts in it, idle, with empty errors and a fresh uuid).
 */
internal data class CardreaderConnecting(
  val connectorStatus: ConnectionState,
  val errors: ConnectionErrors,
  val connectorKey: String,
)
