package unnamed

import logcat.logcat

/**
 * Logs [message] through logcat, tagged with the receiver's class, as the app engine and Datadog
 * callers log their steps. Written from its callers.
 */
fun Any.logMessage(message: String) {
  logcat { message }
}

/** Names the receiver in a log line: its class and identity hash. Written from its callers. */
fun Any.identifier(): String = javaClass.name + "@" + Integer.toHexString(System.identityHashCode(this))
