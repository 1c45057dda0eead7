package com.squareup.sdk.mobilepayments.analytics

import kotlinx.coroutines.flow.StateFlow

/**
 * Provides states of feature flags defined with [FeatureFlag].
 */
interface AnalyticsFeatureFlagProvider {
  /**
   * Each flag gates one analytics sink; MobilePaymentsSdkAnalytics reads the current value on
   * every event, so a change applies from the next event on.
   */
  val includeEventstreamV1: StateFlow<Boolean>
  val includeEventstreamV2: StateFlow<Boolean>
  val includeDatadog: StateFlow<Boolean>
}
