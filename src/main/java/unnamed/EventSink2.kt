package unnamed

/**
 * Receives LogDriver's own events (stored, trimmed, uploaded ...); RealLogDriverLogger implements
 * it. Written from its callers.
 */
interface EventSink2 {
  fun log(event: LogDriverEvent)
}
