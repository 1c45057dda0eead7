package unnamed

/**
 * A LogDriver's transport: turns a logged event into the message its stream uploads. Written
 * from its callers (LogDriver, the log driver builders' createTransport).
 */
interface EventStore {
  fun toMessage(event: Any, logTimeMillis: Long, logUptimeMillis: Long): Any
}
