/*
 * Value pair of an on/off flag and a minimum log priority, compared by value.
 */
package unnamed

internal data class DatadogLoggerState(
    val enabled: Boolean,
    val minLogPriority: LogPolicy,
)
