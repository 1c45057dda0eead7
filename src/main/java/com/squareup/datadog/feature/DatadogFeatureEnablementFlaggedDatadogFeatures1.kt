package com.squareup.datadog.feature

import unnamed.DatadogEnvironment

// Current value of the first flagged Datadog feature.
internal class RumEnabledFlagValue(
  private val flags: DatadogEnvironment
) : () -> Boolean {
  /**
   * Read on every call.
   */
  override fun invoke(): Boolean =
    flags.rumEnabledFlag.value.value
}
