package com.squareup.featureflags

import unnamed.FeatureFlag
import unnamed.ListStateHolder

// Publishes the latest flags through the holder's state (updateAvailableFlags).
internal class RealFeatureFlagsOrchestratorOnEnterScopeUpdateFlagsReference(
  private val receiver: ListStateHolder
) : suspend (List<FeatureFlag>) -> Unit {
  override suspend fun invoke(flags: List<FeatureFlag>) {
    // Replaces the whole list, so readers see every database emission in full.
    receiver.mutableItems.value = flags
  }
}
