package unnamed;

/**
 * The Play Integrity runner's logger, over the Metron logger: each line goes to Metron as a
 * PlayIntegrityLog. Written from its callers (the component's switching factory kind 1, the Play
 * Integrity runner's factory, the runner).
 */
public final class MetronEventLogger implements IntegrityLogger {
    public final MetronLogger metronLogger;

    public MetronEventLogger(MetronLogger metronLogger) {
        this.metronLogger = metronLogger;
    }

    @Override
    public void log(String message) {
        metronLogger.log(new PlayIntegrityLog(message, ""));
    }

    @Override
    public void logError(String message, Throwable error) {
        metronLogger.log(new PlayIntegrityLog(message, error.toString()));
    }
}
