package unnamed;

import com.datadog.android.api.InternalLogger;

public abstract class DatadogLoggerHolder {
    public static final com.datadog.android.core.internal.logger.SdkInternalLogger LOGGER;

    static {
        // Reading InternalLogger.Companion makes that class initialise before LOGGER is assigned. The
        // getClass call only serves to perform that read.
        InternalLogger.Companion.getClass();
        LOGGER = (com.datadog.android.core.internal.logger.SdkInternalLogger) InternalLogger.Companion.getUNBOUND();
    }
}
