package unnamed

import logcat.LogPriority
import logcat.logcat

/**
 * A Datadog plugin: set up (and kept running) while Datadog is on and the plugin is enabled.
 * Written from its implementations and its caller (EnabledStateCollector reads [isEnabled]).
 */
interface LoggingPlugin {
  val isEnabled: Boolean

  suspend fun setup()
}

/**
 * Logs [message] at debug priority, tagged with the caller's class (what the Datadog plugins write
 * as they set up).
 */
fun Any.logDebug(message: String) {
  logcat(LogPriority.DEBUG) { message }
}
