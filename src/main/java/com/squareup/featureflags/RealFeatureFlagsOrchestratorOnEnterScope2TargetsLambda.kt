/*
 * Persists one fetched flag list, choosing the database call by the kind of target the list was
 * fetched for.
 */
package com.squareup.featureflags

import unnamed.DeviceOnlyTarget as UnloggedTokensTarget
import unnamed.FeatureFlagVariation as FeatureFlag
import unnamed.FlagLookupTarget as DeviceIdProvider
import unnamed.LoggedInTokensTarget

internal class RealFeatureFlagsOrchestratorOnEnterScope2TargetsLambda(
  val targetValues: DeviceIdProvider,
  private val orchestrator: RealFeatureFlagsOrchestrator,
) : suspend (List<FeatureFlag>) -> Unit {
  override suspend fun invoke(flags: List<FeatureFlag>) {
    // Device-only targets store the list as it is; logged-in targets use the call that also
    // receives the targets, named for removing duplicated logged-in flags.
    when (val targetValues = targetValues) {
      is UnloggedTokensTarget -> orchestrator.database.persist(flags)
      is LoggedInTokensTarget -> orchestrator.database.persistRemovingDuplicatedLoggedInFlags(flags, targetValues)
    }
  }
}
