package unnamed;

/**
 * The Play Integrity runner's logger, over the Metron logger. Written from its callers (the
 * component's switching factory kind 1, the Play Integrity runner's factory).
 */
public final class MetronEventLogger {
    public final MetronLogger metronLogger;

    public MetronEventLogger(MetronLogger metronLogger) {
        this.metronLogger = metronLogger;
    }
}
