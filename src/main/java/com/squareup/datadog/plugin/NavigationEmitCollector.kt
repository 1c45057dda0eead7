package com.squareup.datadog.plugin

import android.os.SystemClock
import kotlinx.coroutines.flow.FlowCollector
import unnamed.RealDatadogEnvironment
import unnamed.ScreenEventData

/**
 * Collector that receives [ScreenEventData] emissions for [NavigationLoggingPlugin].
 */
class NavigationEmitCollector(
  private val plugin: NavigationLoggingPlugin,
  debugModeEnabled: Boolean,
) : FlowCollector<Any?> {

  private suspend fun processEmission(previous: ScreenEventData?, current: ScreenEventData?): Nothing {
    val screenEvent = current!!
    val previousEvent = previous!!

    // The environment must be a RealDatadogEnvironment, or this cast throws ClassCastException.
    // Ownership is looked up only while tracking is enabled.
    if ((plugin.environment as RealDatadogEnvironment).ownershipTrackingEnabled.value) {
      val screenName = screenEvent.screenName
      // Ownership is keyed by the hash of the screen name
      val ownership = (ScreenOwnershipHolder.screenClassToOwnerMap.value as Map<Int, String>)
        .getOrDefault(screenName.hashCode(), "NO_OWNERSHIP")
      // Screens missing from the ownership map get "NO_OWNERSHIP"; the owner is written to the
      // plugin's shared mapperConfig.
      plugin.mapperConfig.screenOwner = ownership
    }

    plugin.gson.toJsonTree(previousEvent)
    plugin.gson.toJsonTree(screenEvent)
    System.currentTimeMillis()
    SystemClock.elapsedRealtimeNanos()
    throw NullPointerException()
  }

  override suspend fun emit(value: Any?) {
    if (value != null) {
      throw ClassCastException()
    }
    processEmission(null, null)
  }
}
