package com.squareup.datadog.plugin

import com.google.gson.Gson
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import unnamed.CdpLogger
import unnamed.ChangeListener2
import unnamed.DatadogEnvironment
import unnamed.DatadogMapperConfig
import unnamed.DatadogSettings
import unnamed.FeatureFlagsOptions
import unnamed.LoggingPlugin
import unnamed.RealDatadogEnvironment
import unnamed.ScreenEventData
import unnamed.TimeSource
import unnamed.logDebug

/**
 * Plugin that collects navigation events from its channel with a [NavigationEmitCollector].
 */
class NavigationLoggingPlugin(
  datadogSettings: DatadogSettings,
  timeSource: TimeSource,
  val gson: Gson,
  featureFlagsOptions: FeatureFlagsOptions,
  val environment: DatadogEnvironment,
  val mapperConfig: DatadogMapperConfig,
) : LoggingPlugin, ChangeListener2 {

  override val isEnabled: Boolean
    get() = true

  /**
   * Channel for propagating [ScreenEventData].
   */
  private val eventChannel = Channel<ScreenEventData?>(Channel.BUFFERED)

  override suspend fun setup() {
    doSetup()
  }

  suspend fun doSetup() {
    logDebug("setup()")

    // Requires the environment to be a RealDatadogEnvironment. Debug mode is read once here, so the
    // collector below never sees later changes.
    val isDebug = (environment as RealDatadogEnvironment).debugModeEnabled.value

    // One collector instance receives every emission; setup() suspends for as long as the channel
    // stays open.
    eventChannel.receiveAsFlow().collect(NavigationEmitCollector(this, isDebug))
  }

  override fun onChanged(cdpLogger: CdpLogger) {}
}
