/*
 * Turns each log event into a BreadcrumbEvent, sends it to the breadcrumb plugin's channel, and
 * fails a state check when the send is refused.
 */
package unnamed;

import com.squareup.datadog.plugin.BreadcrumbReportingPlugin;

import java.util.Map;

public final class EventChannelForwarder implements LogEventListener {
    public final BreadcrumbReportingPlugin plugin;

    public EventChannelForwarder(BreadcrumbReportingPlugin breadcrumbReportingPlugin) {
        this.plugin = breadcrumbReportingPlugin;
    }

    @Override
    public final void onLogEvent(String name, Map data) {
        if (ChannelSends.trySend(this.plugin.breadcrumbChannel, new BreadcrumbEvent(name, data))) {
            return;
        }
        StateChecks.fail("Check failed.");
    }
}
