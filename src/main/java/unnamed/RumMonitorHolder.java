package unnamed;

import com.datadog.android.rum.internal.monitor.DatadogRumMonitor;

public final class RumMonitorHolder {
    public final DatadogRumMonitor rumMonitor;
    public volatile boolean isReady;

    public RumMonitorHolder(DatadogRumMonitor monitor) {
        this.rumMonitor = monitor;
    }
}
