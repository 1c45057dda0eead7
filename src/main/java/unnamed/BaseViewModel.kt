package unnamed

import logcat.LogPriority
import logcat.logcat

/**
 * The SDK's debug log lines (the native library's loads, Minesweeper's start, the server calls).
 * Written from its callers.
 */
object BaseViewModel {
  @JvmStatic
  fun log(message: String) {
    logcat(LogPriority.DEBUG) { message }
  }

  @JvmStatic
  fun log(message: String, values: Map<*, *>) {
    logcat(LogPriority.DEBUG) { "$message $values" }
  }
}
