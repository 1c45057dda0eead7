/*
 * Reports a stuck workflow to two sinks: the analytics logger gets a StartupTimeEvent tagged with
 * the WORKFLOW_STUCK value, and the MetronLogger gets that same event wrapped in a
 * WorkflowStuckEvent.
 */
package unnamed;

import com.squareup.cdx.analytics.StuckWorkflowAnalytics;
import com.squareup.cdx.analytics.events.PeripheralEventValue;

public final class WorkflowStuckReporter implements StuckAnalyticsLogger {
    public final AnalyticsLogger eventLogger;
    public final MetronLogger workflowSink;

    public WorkflowStuckReporter(AnalyticsLogger analyticsLogger, MetronLogger metronLogger) {
        this.eventLogger = analyticsLogger;
        this.workflowSink = metronLogger;
    }

    public final void reportWorkflowStuck(StuckWorkflowAnalytics stuckWorkflowAnalytics) {
        // One event object is built and shared, so both sinks receive identical data.
        StartupTimeEvent startupTimeEvent = new StartupTimeEvent(PeripheralEventValue.WORKFLOW_STUCK.getValue(), stuckWorkflowAnalytics);
        this.eventLogger.logEvent(startupTimeEvent);
        this.workflowSink.log(new WorkflowStuckEvent(startupTimeEvent));
    }
}
