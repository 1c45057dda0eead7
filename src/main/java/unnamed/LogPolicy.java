package unnamed;

/**
 * The minimum priority the Datadog logcat logger forwards: the logger state's {@code minLogPriority}
 * (named {@code LogPriority} there, which is logcat's enum's name) and {@code PriorityLogWriter}'s
 * supertype are this one type. Written from those callers; it has no members of its own. Sealed: the
 * logger's state step ({@code DatadogLogcatLoggerSetup3}) matches both kinds.
 */
public sealed interface LogPolicy permits PriorityLogWriter, DefaultPriority {
}
