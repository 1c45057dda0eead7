/*
 * Forwards only DiscoveredDevices values from an untyped flow to the typed downstream collector
 * and silently drops anything else.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector
import unnamed.DiscoveredDevices

class BleScanResultFilter(private val downstream: FlowCollector<DiscoveredDevices>) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    if (value is DiscoveredDevices) downstream.emit(value)
  }
}
