package unnamed

import logcat.LogPriority
import logcat.logcat

/**
 * Logs [message] at info priority. Written from its callers (the EMV refund's action factory),
 * which log a condition they then leave as it is.
 */
fun logInfo(message: String) {
  logcat("logInfo", LogPriority.INFO) { message }
}
