package com.squareup.datadog.feature

import unnamed.DatadogEnvironment

// Current value of the fourth flagged Datadog feature.
internal class LoggingEnabledFlagValue(
  private val flags: DatadogEnvironment
) : () -> Boolean {
  /**
   * Read on every call.
   */
  override fun invoke(): Boolean =
    flags.loggingEnabledFlag.value.value
}
