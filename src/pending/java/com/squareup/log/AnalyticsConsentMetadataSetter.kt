package com.squareup.log

import com.squareup.crash.CrashMetadata

/**
 * Stores the consent under the sqCanLogAnalytics key in the APP tab.
 */
class AnalyticsConsentMetadataSetter(
  private val crashReporter: BugsnagCrashReporter
) : (Boolean) -> Unit {

  override fun invoke(canLog: Boolean) {
    // Records the analytics consent in the crash report metadata.
    crashReporter.metadataLogger
      .setTabMetadata(canLog, CrashMetadata.Tab.APP.tabName(), "sqCanLogAnalytics")
  }
}
