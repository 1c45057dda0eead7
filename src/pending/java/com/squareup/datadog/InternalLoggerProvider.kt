package com.squareup.datadog

import com.datadog.android.Datadog
import kotlinx.coroutines.flow.StateFlow
import logcat.LogPriority
import unnamed.DatadogLogger
import unnamed.PluginStateHolder

internal class InternalLoggerProvider(
  private val outer: RealInternalDatadogLoggingWrapper
) : () -> DatadogLogger {
  override fun invoke(): DatadogLogger {
    // Both flow values are cast, so a wrong type throws ClassCastException here.
    val context = outer.sdkContext as PluginStateHolder
    // valueOf throws unless the stored string exactly matches a LogPriority constant name.
    val logLevel = LogPriority.valueOf(
      (context.logPriorityFlow.value as StateFlow<*>).value as String
    )
    val log = outer.log
    val logger = com.datadog.android.log.a(Datadog.getInstance("com.squareup.datadog"))
    val priority = logLevel.priorityInt
    // Any Number is accepted and narrowed to Float.
    val sampleRate = ((context.sampleRateFlow.value as StateFlow<*>).value as Number).toFloat()
    with(logger) {
      d = priority
      c = sampleRate
    }
    val built = logger.a()
    return built
  }
}
