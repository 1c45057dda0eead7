package com.squareup.featureflags

import unnamed.FeatureFlagVariation

internal object RealFeatureFlagsOrchestratorFlagsForLatestTargetValues :
  (List<FeatureFlagVariation>, Map<String, FeatureFlagVariation>) -> List<FeatureFlagVariation> {
  override fun invoke(
    allAbTestFlags: List<FeatureFlagVariation>,
    map: Map<String, FeatureFlagVariation>
  ): List<FeatureFlagVariation> {
    // Keep a set of the keys of all flags in the list
    val allAbTestFlagKeys = allAbTestFlags.map { it.key }.toSet()

    // Apply overrides and mark them as such, then append the overrides whose key is not
    // in the list; those are NOT marked as `isOverridden`.
    val result = allAbTestFlags.map { flag ->
      val override = map[flag.key]
      if (override != null) {
        // The copy keeps the listed flag's other fields and takes only the override's value.
        flag.copy(value = override.value, isOverridden = true)
      } else {
        flag
      }
    } + map.entries.filterNot { it.key in allAbTestFlagKeys }.associate { it.toPair() }
      .values

    // Example: flags [a=1, b=2] with map {b=5, c=7} give [a=1, b=5 overridden, c=7]. List order is
    // kept and extra keys follow.
    return result
  }
}
