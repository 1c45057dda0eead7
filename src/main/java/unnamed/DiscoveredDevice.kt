package unnamed

/**
 * One device a BLE discovery found (an entry of [DiscoveredDevices]): its address and advertised name,
 * whether it is discovered (a reader to list), and the pairing data it advertises. Written from its
 * callers: the reader list (`DiscoverBleCardreadersFilter`), and the host id check (`HostIdFilter`) and
 * address search, which name it `ScheduledJob`.
 */
data class DiscoveredDevice(
  val address: String,
  val name: String,
  val discovered: Boolean,
  val parcelable: ParcelableData?,
)
