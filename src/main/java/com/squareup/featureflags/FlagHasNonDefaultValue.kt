package com.squareup.featureflags

import com.squareup.featureflags.FlagValue.MissingValue as MissingFlagValue
import unnamed.FeatureFlag3 as FeatureFlagDefinition
import unnamed.FeatureFlagVariation

/**
 * Returns true when the entry in [flags] with the given flag's key has a value
 * that is not a [MissingFlagValue].
 */
internal fun flagHasNonDefaultValue(
  flags: List<FeatureFlagVariation>,
  flag: FeatureFlagDefinition
): Boolean {
  // Only the first entry with a matching key counts; later duplicates are ignored.
  val cloakValue = flags.firstOrNull { it.key == flag.flagKey }?.value
  // No match, a null value, or a MissingFlagValue all give false.
  return cloakValue != null && cloakValue !is MissingFlagValue
}
