/*
 * Maps each feature flag analytics event to a named PeripheralCatalogEvent and logs it through the
 * config that properties holds at the moment of the call.
 */
package com.squareup.featureflags.analytics

import unnamed.ConfigHolder3
import unnamed.DatabaseStats
import unnamed.FeatureFlagAnalyticsEvent
import unnamed.FlagReadsEvent
import unnamed.InitialValue
import unnamed.LoginFlagsLoaded
import unnamed.PeripheralCatalogEvent

/**
 * Logs feature flag events to internal loggers.
 */
public class AnalyticsEventLogger(
  private val properties: ConfigHolder3,
) : suspend (FeatureFlagAnalyticsEvent) -> Unit {

  public override suspend operator fun invoke(event: FeatureFlagAnalyticsEvent) {
    // The config is read again on every invocation, so each event goes to whatever config
    // properties holds at that time.
    val analytics = properties.config

    val eventCatalog = when (event) {
      is FlagReadsEvent -> throw NullPointerException()
      is InitialValue -> PeripheralCatalogEvent("ld_features_initial_value")
      is LoginFlagsLoaded -> PeripheralCatalogEvent("ld_features_login_load")
      is DatabaseStats -> PeripheralCatalogEvent("ld_features_database_stat")
    }

    // Every branch that does not throw reaches this single log call.
    analytics.logEvent(eventCatalog)
  }
}
