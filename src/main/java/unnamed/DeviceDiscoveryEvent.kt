package unnamed

/** What a device discovery reports (DiscoveredDevices). Written from its subclasses. */
sealed class DeviceDiscoveryEvent
