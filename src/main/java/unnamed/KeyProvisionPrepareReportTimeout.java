package unnamed;

import kotlin.time.Duration;

public final class KeyProvisionPrepareReportTimeout extends FeatureFlag {
    public static final KeyProvisionPrepareReportTimeout INSTANCE;

    public KeyProvisionPrepareReportTimeout(String key, FlagValueProvider flagValueProvider, int defaultValue, int flags) {
        super(key, flagValueProvider, defaultValue, flags);
    }

    static {
        // The default is the prepare-report timeout (FeatureFlagTimeouts.longTimeout) in whole milliseconds, cast to int; for example, 30
        // seconds gives 30000.
        int timeoutMs = (int) Durations.inWholeMilliseconds(FeatureFlagTimeouts.longTimeout);
        INSTANCE = new KeyProvisionPrepareReportTimeout("key-provision-compatibility-prepare-report-timeout-ms", DefaultFlagValueProvider.INSTANCE, timeoutMs, 24);
    }
}
