package unnamed

/**
 * An error that MetronLogger logs: the Datadog logging plugin logs it at error level with its message and
 * [throwable], its JSON as attributes. Written from its caller (RealDatadogLoggingPlugin).
 */
interface ErrorEvent : LogMessage {
  val throwable: Throwable?

  fun errorMessage(): String
}
