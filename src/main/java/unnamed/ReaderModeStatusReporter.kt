package unnamed

/**
 * Logs each NFC reader mode change of an activity (known by its hash code) as [ReaderModeEnabled]:
 * with no message on success, with the failure's message otherwise; other results log nothing.
 * Written from its caller (the reader mode enabler), with the logging of the merged
 * DelegateHolder2's logEvent, which holds the same.
 */
class ReaderModeStatusReporter(private val logger: AnalyticsLogger) {
  fun report(activityHash: Int, result: OperationResult) {
    if (result == ReaderModeSuccess) {
      logger.logEvent(ReaderModeEnabled(activityHash, null))
    } else if (result is FailureResult) {
      logger.logEvent(ReaderModeEnabled(activityHash, result.message))
    }
  }
}
