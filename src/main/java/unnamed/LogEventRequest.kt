package unnamed

/**
 * The unified eventing transport's environment state: the device, application and subject builders its events are
 * stamped from, and the environment config. Written from its callers (LogDriverRequestFactory builds it, the
 * environment reporter updates it).
 */
class LogEventRequest(
  @JvmField val deviceInfo: DeviceBuilder,
  @JvmField val applicationInfo: ApplicationBuilder,
  @JvmField val environmentConfig: EnvironmentConfig,
) {
  @JvmField val subjectBuilder = SubjectBuilder()
}
