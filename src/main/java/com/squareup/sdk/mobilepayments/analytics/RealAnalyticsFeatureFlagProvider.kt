/*
 * Exposes each analytics flag as a StateFlow by delegating the property to its flag object through
 * the imported provideDelegate. The injected client fills FeatureFlagsDelegate's
 * featureFlagsClient.
 */
package com.squareup.sdk.mobilepayments.analytics

import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import unnamed.FeatureFlagsClient
import com.squareup.featureflags.FeatureFlagsDelegate as FeatureFlagsClientProvider
import com.squareup.featureflags.provideDelegate

class RealAnalyticsFeatureFlagProvider @Inject constructor(
  override val featureFlagsClient: FeatureFlagsClient
) : AnalyticsFeatureFlagProvider, FeatureFlagsClientProvider {
  override val includeEventstreamV1: StateFlow<Boolean> by IncludeEventstreamV1
  override val includeEventstreamV2: StateFlow<Boolean> by IncludeEventstreamV2
  override val includeDatadog: StateFlow<Boolean> by IncludeDatadog
}
