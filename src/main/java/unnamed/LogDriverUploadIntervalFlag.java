/*
 * Singleton feature flag keyed by mpr-logdriver-upload-schedule-interval-ms, built with the
 * default value provider and the integers 60000 and 24, which the constructor forwards unchanged
 * to FeatureFlag.
 */
package unnamed;

public final class LogDriverUploadIntervalFlag extends FeatureFlag
        implements FlagWithReasons {
    public static final LogDriverUploadIntervalFlag instance =
            new LogDriverUploadIntervalFlag("mpr-logdriver-upload-schedule-interval-ms",
                    DefaultFlagValueProvider.INSTANCE,  60000, 24);

    public LogDriverUploadIntervalFlag(String str, FlagValueProvider flagGroup, int i, int i2) {
        super(str, flagGroup, i, i2);
    }
}
