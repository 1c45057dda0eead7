/*
 * Dagger module binding AnalyticsFeatureFlagProvider to RealAnalyticsFeatureFlagProvider, so
 * injections of the interface receive that implementation.
 */
package com.squareup.sdk.mobilepayments.analytics

import dagger.Binds
import dagger.Module

@Module
interface RealAnalyticsFeatureFlagProvider_AnalyticsFeatureFlagProvider_AppScope_BindingModule_9653d9b1 {
  @Binds fun bindAnalyticsFeatureFlagProvider(
    real: RealAnalyticsFeatureFlagProvider
  ): AnalyticsFeatureFlagProvider
}
