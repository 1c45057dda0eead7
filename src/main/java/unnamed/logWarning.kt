package unnamed

import logcat.LogPriority
import logcat.logcat

/**
 * Logs [message] at warning priority, tagged with the caller's class.
 */
fun Any.logWarning(message: String) {
  logcat(LogPriority.WARN) { message }
}
