package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * A Datadog plugin's state, following its flag. Written from its caller (DatadogUploadErrorReporter
 * reads once whether non-retryable upload errors are reported).
 */
interface PluginStateFlow {
  val shouldReportFlow: StateFlow<Boolean>
}
