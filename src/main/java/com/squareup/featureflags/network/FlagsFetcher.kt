package com.squareup.featureflags.network

import kotlinx.coroutines.flow.Flow
import unnamed.FeatureFlagVariation
import unnamed.FlagLookupTarget

/**
 * Fetches the flags of target values from the server: each load's flags as they arrive. Written
 * from its caller, the orchestrator (its flags repository).
 */
interface FlagsFetcher {
  fun fetchFlags(tokenState: FlagLookupTarget): Flow<List<FeatureFlagVariation>>
}
