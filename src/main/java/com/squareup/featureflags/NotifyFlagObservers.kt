package com.squareup.featureflags

import unnamed.FeatureFlagVariation

/**
 * Passes each flow holder the entry in [flags] whose key matches its flag's
 * key, or null when none matches.
 */
internal fun notifyFlagObservers(
  client: RealFeatureFlagsClient,
  flags: List<FeatureFlagVariation>
) {
  client.flowHolders.forEach { (flag, holder) ->
    val cloakFlag = flags.find { it.key == flag.flagKey }
    // Every holder is updated; one whose key is absent from flags receives null.
    holder.update(cloakFlag)
  }
}
