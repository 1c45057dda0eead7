package unnamed

import com.squareup.cdx.analytics.ScanStartFailedEvent

/** The reader connection analytics. Written from its caller (ContinuousBleCardreaderScanner). */
class CdxAnalytics(val analytics: AnalyticsLogger) {
  fun logScanStartFailed(event: ScanStartFailedEvent) = analytics.logEvent(event)
}
