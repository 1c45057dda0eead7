package unnamed;

/**
 * One line of the workflow runtime's render log, which writes itself to the log text
 * (SkipLogLine). Written from its callers.
 */
public interface LogLine {
    void appendTo(StringBuilder sb);
}
