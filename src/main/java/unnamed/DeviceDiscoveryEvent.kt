package unnamed

/** What a device discovery reports (DiscoveredDevices, ScanPending, ScanFailed). Written from its subclasses. */
sealed class DeviceDiscoveryEvent

/** No discovery result yet. Written from its caller (`DiscoverBleCardreadersFilter`). */
object ScanPending : DeviceDiscoveryEvent()

/** The discovery failed. Written from its caller (`DiscoverBleCardreadersFilter`). */
object ScanFailed : DeviceDiscoveryEvent()
