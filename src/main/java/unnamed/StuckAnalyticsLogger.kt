package unnamed

import com.squareup.cdx.analytics.StuckWorkflowAnalytics

/**
 * Where a reader workflow reports that it stayed too long in one state (WorkflowStuckReporter
 * sends it to the event stream). Written from its callers.
 */
interface StuckAnalyticsLogger {
  fun reportWorkflowStuck(stuckWorkflowAnalytics: StuckWorkflowAnalytics)
}
