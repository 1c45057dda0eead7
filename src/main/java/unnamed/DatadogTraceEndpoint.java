package unnamed;

public final class DatadogTraceEndpoint extends ConfigEntry {
    /**
     * This flag is read through DefaultFlagValueProvider with an empty default. The flags value 8
     * passes straight to ConfigEntry.
     */
    public static final DatadogTraceEndpoint TRACE_ENDPOINT = new DatadogTraceEndpoint("mpr-datadog-trace-endpoint", DefaultFlagValueProvider.INSTANCE, "", 8);

    public DatadogTraceEndpoint(String key, FlagValueProvider flagValueProvider, String defaultValue, int flags) {
        super(key, flagValueProvider, defaultValue, flags);
    }
}
