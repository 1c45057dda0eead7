package unnamed;

public abstract class DatadogLoggerHolder {
    public static final com.datadog.android.core.internal.logger.SdkInternalLogger LOGGER;

    static {
        // Reading Scheduler5.INSTANCE makes that class initialise before LOGGER is assigned. The
        // getClass call only serves to perform that read.
        Scheduler5.INSTANCE.getClass();
        LOGGER = InternalLoggers.DEFAULT;
    }
}
