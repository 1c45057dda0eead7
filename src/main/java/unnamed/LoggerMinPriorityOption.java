/*
 * Defines a config entry naming the minimum logger priority threshold, read through the default
 * flag value provider and defaulting to the string INFO.
 */
package unnamed;

public final class LoggerMinPriorityOption extends ConfigEntry {
    public static final LoggerMinPriorityOption MIN_PRIORITY_THRESHOLD = new LoggerMinPriorityOption("mpr-datadog-logger-min-priority-threshold", DefaultFlagValueProvider.INSTANCE, "INFO", 8);

    public LoggerMinPriorityOption(String str, FlagValueProvider flagValueProvider, String str2, int i) {
        super(str, flagValueProvider, str2, i);
    }
}
