package unnamed

import com.datadog.android.trace.api.span.DatadogSpan

/**
 * Marks [span] failed: its error message and, as Datadog's `error.type` tag, the failure's class name.
 * Written from its caller (`SignalsCollector`, for a signal handler that timed out or failed).
 */
fun reportError(span: DatadogSpan, message: String, errorType: String) {
  span.isError = true
  span.setErrorMessage(message)
  span.setTag("error.type", errorType)
}
