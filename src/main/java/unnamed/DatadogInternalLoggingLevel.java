/*
 * Declares one FeatureFlag constant keyed by its flag string, read through the default value
 * provider, with 7 and 8 as its two int values.
 */
package unnamed;

public final class DatadogInternalLoggingLevel extends FeatureFlag {
    public static final DatadogInternalLoggingLevel DATADOG_LOGGING_LEVEL =
            new DatadogInternalLoggingLevel("mpr-datadog-internal-logging-level", DefaultFlagValueProvider.INSTANCE, 7, 8);

    public DatadogInternalLoggingLevel(String flag, FlagValueProvider flagValueProvider, int primaryValue, int secondaryValue) {
        super(flag, flagValueProvider, primaryValue, secondaryValue);
    }
}
