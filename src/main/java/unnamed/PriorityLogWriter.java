/*
 * LogPolicy that holds a fixed LogPriority.
 */
package unnamed;

import logcat.LogPriority;

public final class PriorityLogWriter implements LogPolicy {
    public final LogPriority priority;

    public PriorityLogWriter(LogPriority logPriority) {
        // Fails with NullPointerException on a null priority.
        logPriority.getClass();
        this.priority = logPriority;
    }
}
