package com.squareup.cardreaders

/**
 * The remote reader connector's state (`RemoteConnectorWorkflow` starts disconnected; `RemoteConnectorRender` moves
 * between the two as the reader's connected flag changes). Written from its callers; the order is theirs.
 */
enum class RemoteConnectionState {
  Disconnected,
  Connected,
}
