/*
 * Serializes each interaction event received on its private buffered channel to JSON with Gson and
 * logs it at debug level; setup suspends until the channel is closed.
 */
package com.squareup.datadog.plugin

import com.google.gson.Gson
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import unnamed.CdpLogger
import unnamed.ChangeListener2
import unnamed.DatadogSettings
import unnamed.LoggingPlugin
import unnamed.logDebug

/**
 * Plugin that collects interaction events from its channel.
 */
class InteractionEventLoggingPlugin(
  internal val gson: Gson,
  internal val interactionSource: DatadogSettings
) : LoggingPlugin, ChangeListener2 {
  override val isEnabled: Boolean
    get() = true

  private val eventChannel: Channel<InteractionEvent> = Channel(Channel.BUFFERED)

  override fun onChanged(cdpLogger: CdpLogger) {
  }

  override suspend fun setup() {
    logDebug("setup()")

    // consumeAsFlow can be collected only once and cancels the channel when collection stops, so
    // setup cannot be run a second time.
    eventChannel.consumeAsFlow()
      .collect { event ->
        logDebug(gson.toJson(event))
      }
  }
}
