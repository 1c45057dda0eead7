package com.squareup.datadog.plugin

import com.google.gson.Gson
import kotlinx.coroutines.channels.Channel
import unnamed.CdpLogger
import unnamed.ChangeListener
import unnamed.DatadogSettings
import unnamed.LoggingPlugin
import unnamed.logDebug

/**
 * Plugin that collects interaction events from its channel.
 */
class InteractionEventLoggingPlugin(
  private val gson: Gson,
  private val interactionSource: DatadogSettings
) : LoggingPlugin, ChangeListener {
  override val isEnabled: Boolean
    get() = true

  /**
   * Buffered so senders do not suspend until the default buffer fills; setup() is its only reader.
   */
  private val eventChannel: Channel<InteractionEvent> = Channel(Channel.BUFFERED)

  override fun onChanged(cdpLogger: CdpLogger) {
  }

  override suspend fun setup() {
    logDebug("setup()")

    // Suspends while the channel is open, logging each event as JSON.
    kotlinx.coroutines.flow.g.g(eventChannel)
      .collect { event ->
        logDebug(gson.toJson(event))
      }
  }
}
