package com.squareup.datadog.feature

import unnamed.FeatureFlagsClient
import unnamed.PluginStateHolder

// Current value of the fourth flagged Datadog feature.
internal class LoggingEnabledFlagValue(
  private val flags: FeatureFlagsClient
) : () -> Boolean {
  /**
   * Read on every call; throws ClassCastException unless flags is a PluginStateHolder.
   */
  override fun invoke(): Boolean =
    (flags as PluginStateHolder).loggingEnabledFlag.value.value
}
