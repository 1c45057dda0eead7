package com.squareup.featureflags.analytics

import unnamed.AnalyticsEvent
import unnamed.ConfigHolder
import unnamed.DatabaseStats
import unnamed.FeatureFlagAnalyticsEvent
import unnamed.FlagReadsEvent
import unnamed.InitialValueComputed
import unnamed.LoginFlagsLoaded

/**
 * Logs feature flag events to internal loggers.
 */
public class AnalyticsEventLogger(
  private val properties: ConfigHolder,
) {

  public suspend operator fun invoke(event: FeatureFlagAnalyticsEvent) {
    val analytics = properties.analytics

    // Each event type maps to one fixed event name; a FlagReadsEvent throws instead of being
    // logged.
    val eventCatalog = when (event) {
      is FlagReadsEvent -> throw NullPointerException()
      is InitialValueComputed -> AnalyticsEvent("ld_features_initial_value")
      is LoginFlagsLoaded -> AnalyticsEvent("ld_features_login_load")
      is DatabaseStats -> AnalyticsEvent("ld_features_database_stat")
    }

    analytics.logEvent(eventCatalog)
  }
}
