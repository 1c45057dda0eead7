package unnamed

/** How eagerly a BLE scan runs: CompositeStub.buildScanSettings gives each its scan mode. */
sealed interface ScanTiming

object LowLatencyScanTiming : ScanTiming

object LowPowerScanTiming : ScanTiming
