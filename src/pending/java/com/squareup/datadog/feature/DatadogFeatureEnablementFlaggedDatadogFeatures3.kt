package com.squareup.datadog.feature

import unnamed.FeatureFlagsClient
import unnamed.PluginStateHolder

// Current value of the third flagged Datadog feature.
internal class ErrorsEnabledFlagValue(
  private val flags: FeatureFlagsClient
) : () -> Boolean {
  /**
   * Read on every call; throws ClassCastException unless flags is a PluginStateHolder.
   */
  override fun invoke(): Boolean =
    (flags as PluginStateHolder).errorsEnabledFlag.value.value
}
