/*
 * Health event marking monitor initialization, with one shared INITIALIZED instance.
 */
package unnamed;

public final class MonitorInitializedEvent extends HealthEvent {
    public static final MonitorInitializedEvent INITIALIZED = new MonitorInitializedEvent("NetworkAndSystemHealthMonitor Initialized");

    public MonitorInitializedEvent(String str) {
        super(str);
    }

    /**
     * Equality depends only on type, so any two instances are equal even if their message strings
     * differ.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MonitorInitializedEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with the type-only equals.
        return -352380803;
    }

    @Override
    public final String toString() {
        // The result is a fixed label that ignores the constructor string.
        return "NetworkAndSystemHealthMonitorInitialized";
    }
}
