package com.squareup.featureflags

import unnamed.DeviceIdProvider
import unnamed.FeatureFlag
import unnamed.LoggedInTokensTarget
import unnamed.UnloggedTokensTarget

internal class RealFeatureFlagsOrchestratorOnEnterScope2TargetsLambda(
  val targetValues: DeviceIdProvider,
  private val orchestrator: RealFeatureFlagsOrchestrator,
) : suspend (List<FeatureFlag>) -> Unit {
  override suspend fun invoke(flags: List<FeatureFlag>) {
    // Fetched flags are stored by target kind. UnloggedTokensTarget results are stored without a
    // target, and LoggedInTokensTarget results with it.
    when (val targetValues = targetValues) {
      is UnloggedTokensTarget -> orchestrator.database.storeFlags(flags)
      is LoggedInTokensTarget -> orchestrator.database.storeFlagsForTarget(flags, targetValues)
    }
  }
}
