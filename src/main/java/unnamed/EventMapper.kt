package unnamed

/**
 * Builds the record to store for one tracked event, stamped with the given time and device
 * uptime.
 */
interface EventMapper {
  fun buildEvent(event: Any?, currentTimeStamp: Long, androidDeviceUptimeMillis: Long): Any?
}
