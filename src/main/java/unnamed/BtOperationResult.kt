package unnamed

/**
 * What a Bluetooth operation of the card readers (starting BLE discovery, starting a pairing)
 * gives: [BtOperationSuccess] with the operation's updates, or [BtOperationFailure] with why it
 * could not start. Written from its caller (RealReaderManager).
 */
sealed class BtOperationResult<out T>
