package unnamed

/**
 * The delegating LogDriver logger: each event goes to [current], which the logged-in scope sets to
 * the real logger (ScopeHandler kind 0) and puts back to [DefaultLogDriverLogger] when it exits.
 */
class LogDriverLoggerHolder : EventSink2 {
  @Volatile
  @JvmField
  var current: EventSink2 = DefaultLogDriverLogger

  override fun log(event: LogDriverEvent) {
    current.log(event)
  }
}

/** The LogDriver logger while no scope has set one: the events are dropped. */
object DefaultLogDriverLogger : EventSink2 {
  override fun log(event: LogDriverEvent) {
  }
}
