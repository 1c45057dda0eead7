/*
 * Logs a debug message each time the performance-and-analytics consent flow emits, saying whether
 * consent was granted or withdrawn.
 */
package com.squareup.datadog.plugin

import com.squareup.consent.status.ConsentCategory
import unnamed.ConsentStatus
import unnamed.DatadogSettings
import unnamed.LoggingPlugin
import unnamed.logDebug

class ConsentStatusPlugin(
  datadogSettings: DatadogSettings,
  private val consentSource: ConsentStatus
) : LoggingPlugin {

  override val isEnabled: Boolean
    get() = true

  override suspend fun setup() {
    logDebug("setup()")

    // Collecting suspends setup until the consent flow completes; true logs the granted message
    // and false logs the withdrawn one.
    consentSource.hasConsent(ConsentCategory.PERFORMANCE_AND_ANALYTICS).collect { hasConsent ->
      if (hasConsent) {
        logDebug("User has granted analytics consent")
      } else {
        logDebug("User has withdrawn analytics consent")
      }
    }
  }
}
