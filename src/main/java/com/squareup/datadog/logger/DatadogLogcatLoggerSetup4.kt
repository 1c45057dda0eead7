package com.squareup.datadog.logger

import logcat.LogcatLogger

// Detaches the logcat logger once the state flow completes.
internal suspend fun removeLoggerOnCompletion(owner: DatadogLogcatLogger) {
  // A logger left enabled is detached once the state flow ends.
  LogcatLogger.loggers.remove(owner)
}
