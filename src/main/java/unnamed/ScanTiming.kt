package unnamed

/**
 * How eagerly a BLE scan runs: CompositeStub.buildScanSettings gives each its scan mode. It is also the
 * scan command of BleScanner's duty cycle (its `ScanCommand`, ViewSink's base): the low latency scan is
 * the command it cycles (ActiveScanMode, a ViewSink), the low power one its stop and idle command
 * (IdleScanMode, ScanStop, ScanIdle). Not sealed: the Java ViewSink extends it.
 */
interface ScanTiming

object LowLatencyScanTiming : ViewSink

object LowPowerScanTiming : ScanTiming
