package unnamed

/**
 * The BLE scanner's mode as BooleanStateCollector derives it from the scan demand (ScanState):
 * active while any scan is asked for, idle otherwise. Written from that caller.
 */
data object ActiveScanMode

/** See [ActiveScanMode]. */
data object IdleScanMode
