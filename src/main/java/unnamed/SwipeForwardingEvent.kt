package unnamed

/**
 * What the R4 swipe forwarder logs for each swipe translation: the outcome ([eventValue]: forwarded, or why not), the
 * tag of the queued swipe it was paired with ([swipeHash], "missing_from_cache" when none was) and the reader's type.
 * Written from its caller (`SwipeTranslationCollector`, which builds it as an `AnalyticsEvent`, the base written for
 * the refund events).
 */
data class SwipeForwardingEvent(val eventValue: String, val swipeHash: String, val readerType: String) : AnalyticsEvent()
