package com.squareup.featureflags

import unnamed.FeatureFlag2
import unnamed.FeatureFlagDefinition
import unnamed.MissingFlagValue

/**
 * Returns true when the entry in [flags] with the given flag's key has a value
 * that is not a [MissingFlagValue].
 */
internal fun flagHasNonDefaultValue(
  flags: List<FeatureFlag2>,
  flag: FeatureFlagDefinition
): Boolean {
  // Only the first entry with a matching key counts; later duplicates are ignored.
  val cloakValue = flags.firstOrNull { it.flagKey == flag.flagKey }?.value
  // No match, a null value, or a MissingFlagValue all give false.
  return cloakValue != null && cloakValue !is MissingFlagValue
}
