package com.squareup.datadog.feature

import unnamed.DatadogEnvironment

// Current value of the third flagged Datadog feature.
internal class ErrorsEnabledFlagValue(
  private val flags: DatadogEnvironment
) : () -> Boolean {
  /**
   * Read on every call.
   */
  override fun invoke(): Boolean =
    flags.errorsEnabledFlag.value.value
}
