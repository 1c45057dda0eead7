package unnamed

/**
 * What the continuous BLE scanner publishes: a scan result, or the reason a scan could not start.
 * Written from its callers (ContinuousBleCardreaderScanner, ScanResultFilterCollector).
 */
sealed interface CardreaderScanEvent

/** A scan result: a found reader, the legacy search's observable, or [BadScanParameters]. */
data class ScanResult<T>(val value: T) : CardreaderScanEvent, BleScanOutput

/** Why a scan could not start. */
sealed interface StartFailure : CardreaderScanEvent

data object BluetoothNotSupported : StartFailure

data object BluetoothDisabled : StartFailure

data object PermissionDenied : StartFailure

/** The platform refused the scan's filters or settings. */
data object BadScanParameters
