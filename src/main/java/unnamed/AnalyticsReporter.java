package unnamed;

/**
 * The card readers' LCR analytics logger: the event stream analytics, the Metron logger and the
 * feature flags client it logs with. Written from its callers (the component's switching factory
 * kind 0, which builds it for the card readers).
 */
public final class AnalyticsReporter {
    public final AnalyticsLogger analytics;
    public final MetronLogger metronLogger;
    public final Clock2 featureFlags;

    public AnalyticsReporter(AnalyticsLogger analytics, MetronLogger metronLogger, Clock2 featureFlags) {
        this.analytics = analytics;
        this.metronLogger = metronLogger;
        this.featureFlags = featureFlags;
    }
}
