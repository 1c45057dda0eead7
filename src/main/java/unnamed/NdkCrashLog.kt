/*
 * Holds one native crash record: signal, timing, message and stack trace.
 */
package unnamed

data class NdkCrashLog(
    val signal: Int,
    val timestamp: Long,
    val timeSinceAppStartMs: Long?,
    val signalName: String,
    val message: String,
    val stacktrace: String
)
