/*
 * Builds a Datadog Logger for the named SDK instance. Its remote log threshold and sample rate
 * come from the current values of the context's priority and sample-rate flows.
 */
package com.squareup.datadog

import com.datadog.android.Datadog
import com.datadog.android.log.Logger
import kotlinx.coroutines.flow.StateFlow
import logcat.LogPriority

internal class InternalLoggerProvider(
  private val outer: InternalLoggerWrapper
) : () -> Logger {
  override fun invoke(): Logger {
    val context = outer.sdkContext
    // The flow must hold a LogPriority constant name, because valueOf throws for any other string.
    val logLevel = LogPriority.valueOf(
      (context.logPriorityFlow.value as StateFlow<*>).value as String
    )
    val log = outer.log
    val logger = Logger.Builder(Datadog.getInstance("com.squareup.datadog"))
    val priority = logLevel.priorityInt
    val sampleRate = ((context.sampleRateFlow.value as StateFlow<*>).value as Number).toFloat()
    with(logger) {
      setRemoteLogThreshold(priority)
      setRemoteSampleRate(sampleRate)
    }
    val built = logger.build()
    return built
  }
}
