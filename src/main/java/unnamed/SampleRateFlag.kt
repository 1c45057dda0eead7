package unnamed

/**
 * The log events' sample rates, a JSON map from an event's class name to the share of its events kept
 * (0 to 1; LogEventMapper keeps every event of a class the map doesn't name), read for the device.
 * Written from its reader (LogEventMapperSampleRateValues); its key is not in the tree: named like its
 * neighbours' (DatadogEnvironmentFlags.kt).
 */
object SampleRateFlag : BaseFlag("mpr-datadog-log-event-sample-rates")
