/*
 * Rebuilds the owner's Datadog logger from the new state, using the state's minimum priority as
 * the remote threshold. It then adds the owner to the global logcat loggers or removes it,
 * depending on the enabled flag.
 */
package com.squareup.datadog.logger

import com.datadog.android.Datadog
import com.datadog.android.log.Logger
import logcat.LogcatLogger
import unnamed.DatadogLoggerState
import unnamed.DefaultPriority
import unnamed.PriorityLogWriter

// Builds the Datadog logger for the new state, then attaches or detaches the logcat logger.
internal suspend fun applyLoggerState(
  owner: DatadogLogcatLogger,
  nextState: DatadogLoggerState
) {
  val loggerBuilder = Logger.Builder(Datadog.getInstance("com.squareup.datadog"))
  loggerBuilder.setName("DatadogLogcatLogger")
  // Uses the shared default's level for the default priority, or the writer's own level otherwise.
  loggerBuilder.setRemoteLogThreshold(
    when (val minLogLevel = nextState.minLogPriority) {
      is DefaultPriority -> DefaultPriority.priority.priorityInt
      is PriorityLogWriter -> minLogLevel.priority.priorityInt
    })
  owner.logger = loggerBuilder.build()

  if (nextState.enabled) {
    LogcatLogger.loggers.add(owner)
  } else {
    LogcatLogger.loggers.remove(owner)
  }
}
