package unnamed

/** What `PlayIntegrityRunner` logs its failures to. Written from that caller. */
interface IntegrityLogger {
  fun log(message: String)

  fun logError(message: String, error: Throwable)
}
