package unnamed

/**
 * A BLE reader's connection is negotiated (RealBleConnectionStateMachine dispatches it before READY),
 * with the comms version the reader gave. Written from its caller.
 */
class NegotiatedState(val connectionParameters: ByteArray) : ConnectionState()
