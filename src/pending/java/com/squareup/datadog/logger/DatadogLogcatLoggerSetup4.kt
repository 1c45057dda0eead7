package com.squareup.datadog.logger

import unnamed.p47

// Detaches the logcat logger once the state flow completes.
internal suspend fun removeLoggerOnCompletion(owner: DatadogLogcatLogger) {
  // A logger left enabled is detached once the state flow ends.
  p47.b.remove(owner)
}
