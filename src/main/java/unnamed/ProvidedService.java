package unnamed;

import logcat.LogPriority;
import logcat.LogcatLogger;

/**
 * The connectivity status logger. Written from its callers (the component's switching provider
 * factory kind 24 builds it; the component hands it to RealConnectivityMonitor as its change
 * notifier, which its receiver and network callback tell of each change).
 */
public final class ProvidedService implements ValueEditor {
    /** Logs each connectivity change, verbose, through logcat's installed loggers. */
    @Override
    public void notifyChanged() {
        for (LogcatLogger logger : LogcatLogger.getLoggers()) {
            if (logger.isLoggable(LogPriority.VERBOSE)) {
                logger.log(LogPriority.VERBOSE, "RealConnectivityStatusLogger", "Connectivity changed");
            }
        }
    }
}
