package unnamed

/** What DeviceIdProvider gives: the device's installation id (InstallationIdValue). Written from its callers. */
sealed class DeviceIdResult
