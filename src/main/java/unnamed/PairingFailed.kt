package unnamed

/**
 * A BLE pairing attempt that ended in failure, and why. Written from its callers:
 * RealReaderManagerKt (as `PairingError`) maps its [cause] to the public pairing failure, and the
 * pending RealReaderManager receives it among the pairing states (`PairingInProgress`,
 * `PairingComplete`), where PairingStateForReader names it `PairingStateUnavailable`.
 */
data class PairingFailed(val cause: ReaderErrorCause)
