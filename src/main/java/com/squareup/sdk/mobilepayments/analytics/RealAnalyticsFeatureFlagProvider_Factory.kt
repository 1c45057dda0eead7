/*
 * Dagger factory for RealAnalyticsFeatureFlagProvider that holds a Provider of Clock2. Each get()
 * pulls a fresh Clock2 from that provider and passes it to newInstance, so every call builds a new
 * instance. create only wraps the provider and does not build anything.
 */
package com.squareup.sdk.mobilepayments.analytics

import dagger.internal.Factory
import dagger.internal.Provider
import unnamed.Clock2

public class RealAnalyticsFeatureFlagProvider_Factory private constructor(
  private val featureFlagsClient: Provider<Clock2>,
) : Factory<RealAnalyticsFeatureFlagProvider> {
  public override fun `get`(): RealAnalyticsFeatureFlagProvider =
      newInstance(featureFlagsClient.`get`())

  public companion object {
    @JvmStatic
    public fun create(featureFlagsClient: Provider<Clock2>): RealAnalyticsFeatureFlagProvider_Factory
        = RealAnalyticsFeatureFlagProvider_Factory(featureFlagsClient)

    @JvmStatic
    public fun newInstance(featureFlagsClient: Clock2): RealAnalyticsFeatureFlagProvider
        = RealAnalyticsFeatureFlagProvider(featureFlagsClient)
  }
}
