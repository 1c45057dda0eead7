package unnamed

/**
 * A connector's output once its reader is connected: the command bytes it first sends the reader
 * (its callers send none) and the factory of the backend workflow the connection runs through (the
 * remote connector's router, the virtual reader's dependencies, the ECR settings: each connector's
 * own [WorkflowFactory]). Written from its callers (RemoteConnectorRender, VirtualRenderBlock,
 * ApduRenderFunction, SendApduRenderBlock).
 */
class ApduCommandEffect(val command: ByteArray, val connectionId: WorkflowFactory) : ConnectionState()
