package unnamed

/** The device's install (serial) id, null when it has none; written from its callers (`DeviceNameResolver`). */
interface InstallIdSource {
  fun getInstallId(): String?
}
