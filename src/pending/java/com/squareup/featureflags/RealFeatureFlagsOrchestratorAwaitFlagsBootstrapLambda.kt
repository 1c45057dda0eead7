package com.squareup.featureflags

import unnamed.InProgressBase
import unnamed.TargetsReady

// Matches the bootstrap state once the targets are ready.
internal class RealFeatureFlagsOrchestratorAwaitFlagsBootstrapLambda : suspend (InProgressBase) -> Boolean {
  override suspend fun invoke(state: InProgressBase): Boolean {
    // Every other InProgressBase state yields false, so only TargetsReady matches.
    return state is TargetsReady
  }
}
