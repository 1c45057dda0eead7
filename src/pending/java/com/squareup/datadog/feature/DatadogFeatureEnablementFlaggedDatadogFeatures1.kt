package com.squareup.datadog.feature

import unnamed.FeatureFlagsClient
import unnamed.PluginStateHolder

// Current value of the first flagged Datadog feature.
internal class RumEnabledFlagValue(
  private val flags: FeatureFlagsClient
) : () -> Boolean {
  /**
   * Read on every call; throws ClassCastException unless flags is a PluginStateHolder.
   */
  override fun invoke(): Boolean =
    (flags as PluginStateHolder).rumEnabledFlag.value.value
}
