/*
 * A device discovery event carrying a list of untyped discovered devices.
 */
package unnamed

data class DiscoveredDevices(
    val discoveredDevices: List<Any?>,
) : DeviceDiscoveryEvent()
