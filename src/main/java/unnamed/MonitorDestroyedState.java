/*
 * A health event with a shared DESTROYED instance whose equality goes by type alone, with a
 * constant hash and a fixed text.
 */
package unnamed;

public final class MonitorDestroyedState extends HealthEvent {
    public static final MonitorDestroyedState DESTROYED = new MonitorDestroyedState("NetworkAndSystemHealthMonitor Destroyed");

    public MonitorDestroyedState(String message) {
        super(message);
    }

    public final boolean equals(Object other) {
        // Any two instances are equal even when their messages differ, which keeps equals
        // consistent with the constant hashCode.
        return this == other || (other instanceof MonitorDestroyedState);
    }

    public final int hashCode() {
        return -642818558;
    }

    public final String toString() {
        return "NetworkAndSystemHealthMonitorDestroyed";
    }
}
