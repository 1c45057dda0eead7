package com.squareup.datadog.feature

import unnamed.DatadogEnvironment

// Current value of the second flagged Datadog feature.
internal class TracesEnabledFlagValue(
  private val flags: DatadogEnvironment
) : () -> Boolean {
  /**
   * Read on every call.
   */
  override fun invoke(): Boolean =
    flags.tracesEnabledFlag.value.value
}
