package unnamed

import logcat.LogPriority
import logcat.logcat

/**
 * The mobile payments SDK's debug log, written from its caller (the payment engine's reader
 * card-action mapping, which notes actions handled elsewhere): a debug line.
 */
object MobilePaymentsLogger {
  fun d(message: String) {
    logcat("MobilePayments", LogPriority.DEBUG) { message }
  }
}
