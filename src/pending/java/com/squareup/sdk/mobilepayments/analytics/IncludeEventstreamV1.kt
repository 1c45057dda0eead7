package com.squareup.sdk.mobilepayments.analytics

import unnamed.FeatureFlag
import unnamed.FeatureFlagScope
import unnamed.FlagWithReasons

/**
 * Defaults to true, so Eventstream v1 logging stays on unless the flag turns it off.
 */
object IncludeEventstreamV1 : FeatureFlag(
  key = "readersdk-include-eventstream-1",
  scope = FeatureFlagScope.DEFAULT,
  defaultValue = true,
), FlagWithReasons {
  /**
   * Explains why this flag may be read before AppScope exists.
   */
  override val reasonsForAccessBeforeAppScope: String =
    "AnalyticsFeatureFlagProvider is injected before AppScope is created."
}
