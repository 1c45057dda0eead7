package unnamed;

import logcat.LogPriority;

/**
 * The Datadog logcat logger's default minimum priority, the {@link LogPolicy} beside {@link PriorityLogWriter}
 * (the logger's constructor reads it as {@code DatadogLogDefaults.minimumPriority}): INFO, the default of the
 * logger's minimum priority flag ({@link LoggerMinPriorityOption}). Written from its callers.
 */
public final class DefaultPriority implements LogPolicy {
    public static final LogPriority priority = LogPriority.INFO;

    private DefaultPriority() {
    }
}
