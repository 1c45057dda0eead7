package unnamed

/**
 * The uncaught-exception handler the crash reporter installs as the default while it builds its
 * [CrashHandler], so that handler hands an exception on to nothing: the reporter's own handler
 * chain decides what runs after it.
 */
object HandlerHolder {
  @JvmField
  val handler: Thread.UncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, _ -> }
}
