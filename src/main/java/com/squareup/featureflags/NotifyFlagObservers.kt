package com.squareup.featureflags

import unnamed.FeatureFlag2

/**
 * Passes each flow holder the entry in [flags] whose key matches its flag's
 * key, or null when none matches.
 */
internal fun notifyFlagObservers(
  client: RealFeatureFlagsClient,
  flags: List<FeatureFlag2>
) {
  client.flowHolders.forEach { (flag, holder) ->
    val cloakFlag = flags.find { it.flagKey == flag.flagKey }
    // Every holder is updated; one whose key is absent from flags receives null.
    holder.update(cloakFlag)
  }
}
