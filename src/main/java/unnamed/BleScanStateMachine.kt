package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The BLE scan's schedule: the scan timing to run, each new one replacing the last. Written from
 * its caller (ContinuousBleCardreaderScanner, which reads it as its scan handler).
 */
interface BleScanStateMachine {
  val scanModes: Flow<ScanTiming>
}
