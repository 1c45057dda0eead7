/*
 * Turns each upload error event from the reporter into error attributes on the report config, then
 * logs it to logcat and hands it to the config's error logger. The config must also be an
 * ErrorLogger, or the cast throws.
 */
package com.squareup.datadog.plugin

import com.squareup.datadog.reporting.DatadogUploadErrorReporter
import com.squareup.log.ErrorLogger
import logcat.LogPriority
import logcat.logcat
import unnamed.DatadogReportConfig
import unnamed.LoggingPlugin

internal class DatadogUploadErrorReportingPlugin(
  private val reporter: DatadogUploadErrorReporter,
  val errorSource: DatadogReportConfig
) : LoggingPlugin {

  override val isEnabled: Boolean
    get() = true

  override suspend fun setup() {
    // The attributes are overwritten for each event. ERROR_TYPE is the payload name up to its
    // first underscore, so "logs_batch" gives "logs", and a name without "_" is kept whole.
    reporter.errorEvents.collect { event ->
      errorSource.errorAttributes[DatadogAttribute.ERROR_TYPE] =
        event.payloadName.substringBefore("_")
      errorSource.errorAttributes[DatadogAttribute.ATTEMPTS] = event.attemptsStr
      errorSource.errorAttributes[DatadogAttribute.ERROR_BUILD_NAME] = event.buildName

      // Report the error
      logcat(LogPriority.ERROR) { "${event.payloadName} to DD failed with a non-retryable error" }
      (errorSource as ErrorLogger).logError(event)
    }
  }
}
