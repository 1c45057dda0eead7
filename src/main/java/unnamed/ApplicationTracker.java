package unnamed;

import android.app.Application;

/**
 * The companion device associator the card readers are given: the application, the foreground
 * activity, the feature flags client and the Metron logger. Written from its callers (the
 * component's service factory kind 5, the card readers' factory).
 */
public final class ApplicationTracker {
    public final Application application;
    public final CrossDataSource foregroundActivity;
    public final Clock2 featureFlags;
    public final MetronLogger metronLogger;

    public ApplicationTracker(Application application, CrossDataSource foregroundActivity, Clock2 featureFlags, MetronLogger metronLogger) {
        this.application = application;
        this.foregroundActivity = foregroundActivity;
        this.featureFlags = featureFlags;
        this.metronLogger = metronLogger;
    }
}
