/*
 * Turns errors and log messages into events on a shared flow. reportError and reportWithMessage
 * both go through reportInternal, which fills in a missing message and wraps everything in an
 * ErrorReport that it passes to log. log stamps AbstractAnalyticsEvent instances with the source
 * name and the tracker's attribute map, then emits them to the event bus, inside a named trace
 * section when tracing is enabled.
 */
package unnamed;

import android.os.Trace;

import com.squareup.owners.Team;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MetricsReporter implements MetronLogger {
    public final ParsedRecord sourceInfo;
    public final SharedEventFlows eventBus;
    public final CdpTracker attributeSource;

    public MetricsReporter(ParsedRecord sourceInfo, SharedEventFlows eventBus, CdpTracker cdpTracker) {
        this.sourceInfo = sourceInfo;
        this.eventBus = eventBus;
        this.attributeSource = cdpTracker;
    }

    @Override
    public void reportError(Team team, Throwable error) {
        // The getClass calls act as null checks and throw NullPointerException when an argument is
        // null.
        error.getClass();
        team.getClass();
        reportInternal(team, null, error, MapsKt.emptyMap());
    }

    public final void reportInternal(Team team, String message, Throwable error, Map<String, ? extends Object> map) {
        error.getClass();
        team.getClass();
        map.getClass();
        // An explicit message wins; otherwise the throwable's message is used, and an error with
        // no message yields an empty string.
        if (message == null) {
            message = error.getMessage();
            if (message == null) {
                message = "";
            }
        }
        log(new ErrorReport(team, message, error, (Map<String, Object>) map));
    }

    @Override
    public void reportWithMessage(Throwable error, Team team, String message) {
        team.getClass();
        reportInternal(team, message, error, MapsKt.emptyMap());
    }

    @Override
    public void log(LogMessage logMessage) {
        logMessage.getClass();
        // Tracing is read once, so endSection runs only when beginSection ran.
        boolean tracing = androidx.tracing.Trace.isEnabled();
        if (tracing) {
            Trace.beginSection("Metron " + logMessage.getName());
        }
        try {
            if (logMessage instanceof AbstractAnalyticsEvent) {
                ((AbstractAnalyticsEvent) logMessage).eventType = this.sourceInfo.name;
                AbstractAnalyticsEvent eventVar = (AbstractAnalyticsEvent) logMessage;
                Map<String, Object> map = this.attributeSource.attributes;
                map.getClass();
                eventVar.properties = map;
            }
            this.eventBus.getEventFlow().tryEmit(logMessage);
        } finally {
            if (tracing) {
                Trace.endSection();
            }
        }
    }
}
