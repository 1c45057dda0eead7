package unnamed

import com.squareup.logging.BtScanAnalytics.BluetoothEventValue
import com.squareup.logging.BtScanAnalytics.ScanType

/**
 * A Bluetooth scan analytics event: its value, the scan type and the scanner's details. Written
 * from its caller (ContinuousBleCardreaderScanner).
 */
class BtScanEvent(
  val value: BluetoothEventValue,
  val scanType: ScanType? = null,
  val scanDetails: String? = null,
) : LoggedEvent("Bluetooth Scan", value.name, null)
