package com.squareup.sdk.mobilepayments.analytics

import unnamed.FeatureFlag
import unnamed.FeatureFlagScope
import unnamed.FlagWithReasons

/**
 * Defaults to true, so Datadog logging stays on unless the flag turns it off.
 */
object IncludeDatadog : FeatureFlag(
  key = "readersdk-include-datadog",
  scope = FeatureFlagScope.DEFAULT,
  defaultValue = true,
), FlagWithReasons {
  /**
   * Explains why this flag may be read before AppScope exists.
   */
  override val reasonsForAccessBeforeAppScope: String =
    "AnalyticsFeatureFlagProvider is injected before AppScope is created."
}
