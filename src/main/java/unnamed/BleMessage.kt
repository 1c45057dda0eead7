package unnamed

/**
 * A message for the BLE connection's event loop to carry out on the reader's GATT connection:
 * written from its callers (the connection's message handler, the reader output router, the ack
 * vector and MTU reads): a data write ([DataWriteMessage]), or a read whose value completes the
 * deferred it carries (`CompletableDeferredHolder`, `DeferredHolder`).
 */
abstract class BleMessage

/** Bytes for the reader, written to its data characteristic. */
class DataWriteMessage(val data: ByteArray) : BleMessage()
