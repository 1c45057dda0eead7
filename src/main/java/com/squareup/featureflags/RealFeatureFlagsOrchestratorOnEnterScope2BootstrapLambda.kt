package com.squareup.featureflags

import unnamed.BootstrapState as InProgressBase
import unnamed.Completed as TargetsReady

// Matches the bootstrap state once the targets are ready.
internal class RealFeatureFlagsOrchestratorOnEnterScope2BootstrapLambda : suspend (InProgressBase) -> Boolean {
  override suspend fun invoke(state: InProgressBase): Boolean {
    // Any other InProgressBase state keeps first() waiting.
    return state is TargetsReady
  }
}
