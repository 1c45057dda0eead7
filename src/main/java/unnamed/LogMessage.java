package unnamed;

/**
 * A message that MetronLogger logs (the payments SDK's files read it as LogEvent). Written from its
 * callers, which only hand it on.
 */
public interface LogMessage {
}
