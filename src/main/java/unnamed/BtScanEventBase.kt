package unnamed

import com.squareup.logging.BtScanAnalytics.BluetoothEventValue

/**
 * The base of the Bluetooth scan's analytics event (BluetoothScanEvent): the event value under the
 * "Bluetooth Scan" name. Written from its caller.
 */
abstract class BtScanEventBase(val value: BluetoothEventValue) : LoggedEvent("Bluetooth Scan", value.name, null)
