package unnamed

import com.squareup.cdx.analytics.StuckWorkflowAnalytics

/** Where a reader workflow that stayed too long in one state is reported (the stuck-state monitor's callers). */
fun interface StuckAnalyticsLogger {
  fun reportWorkflowStuck(analytics: StuckWorkflowAnalytics)
}
