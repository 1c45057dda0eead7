package unnamed

/**
 * Why BLE discovery for pairing could not start. Written from its caller, RealReaderManagerKt,
 * which maps each to the public pairing failure (the pending RealReaderManager receives it as the
 * failed discovery result, `BtOperationFailure`).
 */
sealed class ScanFailure

data object ScanAlreadyRunning : ScanFailure()

data object ScanUnsupported : ScanFailure()

data object ScanBluetoothDisabled : ScanFailure()

data object ScanNoPermissionLocation : ScanFailure()
