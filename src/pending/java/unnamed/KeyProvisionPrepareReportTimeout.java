package unnamed;

import kotlin.time.Duration;

public final class KeyProvisionPrepareReportTimeout extends FeatureFlag {
    public static final KeyProvisionPrepareReportTimeout INSTANCE;

    public KeyProvisionPrepareReportTimeout(String key, FlagValueProvider flagValueProvider, int defaultValue, int flags) {
        super(key, flagValueProvider, defaultValue, flags);
    }

    static {
        // The default is PREPARE_REPORT in whole milliseconds, cast to int; for example, 30
        // seconds gives 30000.
        int timeoutMs = (int) Duration.getInWholeMilliseconds_impl(ProvisionTimeouts.PREPARE_REPORT);
        INSTANCE = new KeyProvisionPrepareReportTimeout("key-provision-compatibility-prepare-report-timeout-ms", DefaultFlagValueProvider.INSTANCE, timeoutMs, 24);
    }
}
