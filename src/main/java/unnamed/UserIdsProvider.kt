package unnamed

/**
 * Where `PlayIntegrityRunner` reads the device id of its challenge (the payments component's `ServiceFactory6`
 * gives it as `UserIdsProvider`). Written from that caller.
 */
interface UserIdsProvider {
  val deviceIdSource: DeviceIdProvider
}
