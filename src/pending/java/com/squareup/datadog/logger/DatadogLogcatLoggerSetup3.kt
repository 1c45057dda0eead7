package com.squareup.datadog.logger

import com.datadog.android.Datadog
import unnamed.DatadogLoggerState
import unnamed.DefaultPriority
import unnamed.PriorityLogWriter
import unnamed.p47

// Builds the Datadog logger for the new state, then attaches or detaches the logcat logger.
internal suspend fun applyLoggerState(
  owner: DatadogLogcatLogger,
  nextState: DatadogLoggerState
) {
  val loggerBuilder = com.datadog.android.log.a(Datadog.getInstance("com.squareup.datadog"))
  loggerBuilder.b = "DatadogLogcatLogger"
  // Minimum level comes from the shared default or the chosen priority.
  loggerBuilder.d =
    when (val minLogLevel = nextState.minLogPriority) {
      is DefaultPriority -> DefaultPriority.priority.priorityInt
      is PriorityLogWriter -> minLogLevel.priority.priorityInt
    }
  // Built even when disabled; only the attach below depends on enabled.
  loggerBuilder.a()

  if (nextState.enabled) {
    p47.b.add(owner)
  } else {
    p47.b.remove(owner)
  }
}
