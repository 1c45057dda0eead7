// Stand-in for shaded Bugsnag's ExceptionHandler (Bugsnag is not served): the uncaught-exception handler of a client.
// It reports the exception to the client as unhandled, then hands it to the handler that was the default when it was
// built.
package unnamed

import shadow.com.bugsnag.android.Client
import shadow.com.bugsnag.android.Logger

class CrashHandler(val client: Client, val logger: Logger) : Thread.UncaughtExceptionHandler {
  private val originalHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

  override fun uncaughtException(thread: Thread, throwable: Throwable) {
    try {
      client.notifyUnhandledException(throwable)
    } catch (t: Throwable) {
      logger.w("Failed to notify Bugsnag of uncaught exception", t)
    }
    originalHandler?.uncaughtException(thread, throwable)
  }
}
