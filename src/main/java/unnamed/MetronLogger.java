package unnamed;

import com.squareup.owners.Team;

/**
 * Logs messages to Metron. Written from its callers (MetricsReporter implements it).
 */
public interface MetronLogger {
    void log(LogMessage logMessage);

    /** Logs an error for the owning team with the given message. */
    void reportWithMessage(Throwable error, Team team, String message);
}
