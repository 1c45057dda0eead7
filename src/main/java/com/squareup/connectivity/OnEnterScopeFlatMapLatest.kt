/*
 * For each boolean, emits connection types from either the capabilities flow (true) or the
 * deprecated network-info flow (false), each paired with that boolean; mapLatest cancels a mapping
 * still in progress when its source emits again.
 */
package com.squareup.connectivity

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

internal class OnEnterScopeFlatMapLatest(
  private val monitor: RealConnectivityMonitor
) : suspend (FlowCollector<Pair<Boolean, InternetConnectionType>>, Boolean) -> Unit {
  override suspend operator fun invoke(
    collector: FlowCollector<Pair<Boolean, InternetConnectionType>>,
    value: Boolean
  ) {
    collector.emitAll(
      if (value) {
        monitor.networkCapabilitiesFlow.mapLatest { value to RealConnectivityMonitor.connectionTypeFromCapabilities(it) }
      } else {
        @Suppress("DEPRECATION")
        monitor.activeNetworkInfoFlow.mapLatest { value to RealConnectivityMonitor.connectionTypeFromInfo(it) }
      }
    )
  }
}
