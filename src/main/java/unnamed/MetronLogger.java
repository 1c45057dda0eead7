package unnamed;

/**
 * Logs messages to Metron. Written from its callers (MetricsReporter implements it).
 */
public interface MetronLogger {
    void log(LogMessage logMessage);
}
