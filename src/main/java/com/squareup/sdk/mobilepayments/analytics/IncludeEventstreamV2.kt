/*
 * Declares the feature flag keyed "readersdk-include-eventstream-2"; read as includeEventstreamV2,
 * it decides whether MobilePaymentsSdkAnalytics forwards any Event3 and its v1 copy.
 */
package com.squareup.sdk.mobilepayments.analytics

import unnamed.DefaultFlagValueProvider
import unnamed.FeatureFlag4
import unnamed.FlagWithReasons

object IncludeEventstreamV2 : FeatureFlag4(
  "readersdk-include-eventstream-2",
  DefaultFlagValueProvider.INSTANCE,
  true, null, 24,
), FlagWithReasons {
  val reasonsForAccessBeforeAppScope: String =
    "AnalyticsFeatureFlagProvider is injected before AppScope is created."
}
