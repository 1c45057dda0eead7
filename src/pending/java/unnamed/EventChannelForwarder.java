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
        // A failed send fails the check instead of silently dropping the breadcrumb event.
        if (!(this.plugin.breadcrumbChannel.trySend_JP2dKIU(new BreadcrumbEvent(name, data)) instanceof ChannelFailure)) {
            return;
        }
        Checks.fail("Check failed.");
    }
}
