package unnamed

/**
 * A LogDriver's transport: turns a logged event into the message its stream uploads. Written
 * from its callers (LogDriver, the log driver builders' createTransport).
 */
interface EventStore {
  fun toMessage(event: Any, logTimeMillis: Long, logUptimeMillis: Long): Any

  /** What the transport adds to every event (the ES1 case's [EventContext]), which the driver's owner may set. */
  fun state(): Any?
}
