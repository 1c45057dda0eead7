package com.squareup.datadog.logger

import logcat.LogPriority
import unnamed.DatadogLoggerState
import unnamed.PriorityLogWriter

// Combines the enabled flag and the priority name into the logger state.
internal suspend fun setupLoggerState(
  enabled: Boolean,
  priority: String
): DatadogLoggerState {
  // valueOf is case-sensitive and throws IllegalArgumentException for a name that is not a
  // LogPriority constant.
  return DatadogLoggerState(
      enabled,
      PriorityLogWriter(LogPriority.valueOf(priority))
  )
}
