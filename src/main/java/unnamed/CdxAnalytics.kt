package unnamed

import com.squareup.cdx.analytics.ScanStartFailure
import com.squareup.cdx.analytics.ScanStartFailureDetails
import com.squareup.cdx.analytics.events.ConnectionEventValue
import kotlinx.serialization.json.Json

/**
 * The reader connection analytics. Written from its caller (ContinuousBleCardreaderScanner); the
 * component passes the pending TaggedDelegate (kind 8), whose logScanStartFailed this one follows.
 */
class CdxAnalytics(val analytics: AnalyticsLogger) {
  fun logScanStartFailed(scanRequested: ScanStartFailure) =
    analytics.logEvent(ConnectionEvent(ConnectionEventValue.SCAN_START_FAILED.value, scanRequested.source,
      Json.encodeToString(ScanStartFailureDetails.serializer(), ScanStartFailureDetails(scanRequested.reason))))
}
