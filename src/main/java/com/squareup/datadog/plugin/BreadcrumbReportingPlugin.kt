/*
 * Filters breadcrumb events arriving on a buffered channel, dropping any whose message matches a
 * configured pattern, and passes the rest to a SwitchingCollector. setup() registers a listener
 * for as long as collection runs and removes it when collection stops.
 */
package com.squareup.datadog.plugin

import java.util.regex.Pattern
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.filter
import unnamed.BreadcrumbEvent
import unnamed.DatadogEnvironment
import unnamed.DatadogSettings
import unnamed.EventChannelForwarder
import unnamed.ListenerRegistry2
import unnamed.LoggingPlugin
import unnamed.SwitchingCollector
import unnamed.logMessage

class BreadcrumbReportingPlugin(
  val featureFlags: DatadogEnvironment,
  val sdkCore: DatadogSettings
) : LoggingPlugin {
  @JvmField val breadcrumbChannel = Channel<BreadcrumbEvent>(Channel.BUFFERED)
  private val breadcrumbListener = EventChannelForwarder(this)
  override val isEnabled: Boolean
    get() = true

  /**
   * Lazy, so the pattern value is read and compiled when the first event is filtered, not at
   * construction.
   */
  private val excludedBreadcrumbsRegex: Pattern by lazy {
    Pattern.compile(featureFlags.pattern.value)
  }

  override suspend fun setup() {
    // Registered before the try block so the finally block removes it whether collection
    // completes, fails or is cancelled.
    ListenerRegistry2.listeners += breadcrumbListener
    try {
      logMessage("setup()")
      // find() matches anywhere in the message, so a partial match excludes the event;
      // consumeAsFlow lets the channel be collected only once.
      breadcrumbChannel.consumeAsFlow().filter { !excludedBreadcrumbsRegex.matcher(it.message).find() }
          .collect(SwitchingCollector(2, this))
    } finally {
      // Once collection stops, remove the listener to stop
      // sending data to the plugin.
      ListenerRegistry2.listeners -= breadcrumbListener
    }
  }

}
