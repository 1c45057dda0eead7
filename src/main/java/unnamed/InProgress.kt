package unnamed

/**
 * from may be null, but to is required on every instance.
 */
internal data class InProgress(
  val from: DeviceIdProvider2?,
  val to: DeviceIdProvider2
): InProgressBase()
