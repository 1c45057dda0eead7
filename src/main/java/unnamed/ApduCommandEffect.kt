package unnamed

/**
 * A connector's output once its reader is connected: the command bytes it first sends the reader
 * (its callers send none) and what the connection runs through (the connection id, the virtual
 * reader's backend factory, the ECR settings, the audio connection's events: each connector gives
 * its own). Written from its callers (RemoteConnectorRender, VirtualRenderBlock, ApduRenderFunction,
 * SendApduRenderBlock).
 */
class ApduCommandEffect(val command: ByteArray, val connectionId: Any) : ConnectionState()
