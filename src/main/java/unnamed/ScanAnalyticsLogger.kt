package unnamed

import com.google.gson.Gson
import com.squareup.btscan.RealBluetoothUtils

/**
 * The Bluetooth scan analytics: where they are logged and the scanner's details they carry.
 * Written from its callers (ContinuousBleCardreaderScanner; AnalyticsFactory builds it with Gson).
 */
class ScanAnalyticsLogger(
  val analytics: AnalyticsLogger,
  val bluetoothUtils: RealBluetoothUtils,
  private val gson: Gson,
) {
  /** The adapter's scan support as JSON; empty with no adapter. */
  fun scanDetails(): String = bluetoothUtils.runWithAdapter {
    gson.toJson(
      mapOf(
        "offloadedFiltering" to isOffloadedFilteringSupported,
        "offloadedScanBatching" to isOffloadedScanBatchingSupported,
      )
    )
  } ?: ""
}
