package unnamed

/**
 * The Bluetooth adapter's LE features, read when Bluetooth is turned on (BluetoothStreamLogger).
 * Written from its caller.
 */
data class BluetoothFeatures(
  val le2MPhySupported: Boolean,
  val leCodedPhySupported: Boolean,
  val leExtendedAdvertisingSupported: Boolean,
  val lePeriodicAdvertisingSupported: Boolean,
  val multipleAdvertisementSupported: Boolean,
  val offloadedFilteringSupported: Boolean,
  val offloadedScanBatchingSupported: Boolean,
)

/**
 * Logged when Bluetooth is turned on, with the adapter's features in the order BluetoothStreamLogger
 * passes them (extended advertising first). Written from its caller; no file gives the event's name
 * and value ("Bluetooth State", "Bluetooth Enabled" assigned).
 */
class BluetoothEnabledEvent(
  val leExtendedAdvertisingSupported: Boolean,
  val le2MPhySupported: Boolean,
  val leCodedPhySupported: Boolean,
  val lePeriodicAdvertisingSupported: Boolean,
  val multipleAdvertisementSupported: Boolean,
  val offloadedFilteringSupported: Boolean,
  val offloadedScanBatchingSupported: Boolean,
) : LoggedEvent("Bluetooth State", "Bluetooth Enabled", null)

/** Logged when Bluetooth is off or turned off (BluetoothStreamLogger); its value assigned as the enabled one's. */
object BluetoothDisabledEvent : LoggedEvent("Bluetooth State", "Bluetooth Disabled", null)
