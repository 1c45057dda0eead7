package unnamed;

import com.squareup.owners.Team;

/**
 * Logs messages to Metron. Written from its callers (MetricsReporter implements it).
 */
public interface MetronLogger {
    void log(LogMessage logMessage);

    /** Logs an error for the owning team with the given message. */
    void reportWithMessage(Throwable error, Team team, String message);

    /** Logs an error for the owning team with the error's own message (empty when it has none), as MetricsReporter does. */
    default void reportError(Team team, Throwable error) {
        String message = error.getMessage();
        reportWithMessage(error, team, message == null ? "" : message);
    }

    /** Logs what a round of the realtime security rules found. */
    default void reportRulesSummary(RulesSummary summary) {
        log(summary);
    }
}
