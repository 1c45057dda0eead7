package com.squareup.sdk.mobilepayments.analytics

import unnamed.FeatureFlag
import unnamed.FeatureFlagScope
import unnamed.FlagWithReasons

/**
 * Defaults to true, so Eventstream v2 logging stays on unless the flag turns it off.
 */
object IncludeEventstreamV2 : FeatureFlag(
  key = "readersdk-include-eventstream-2",
  scope = FeatureFlagScope.DEFAULT,
  defaultValue = true,
), FlagWithReasons {
  /**
   * Explains why this flag may be read before AppScope exists.
   */
  override val reasonsForAccessBeforeAppScope: String =
    "AnalyticsFeatureFlagProvider is injected before AppScope is created."
}
