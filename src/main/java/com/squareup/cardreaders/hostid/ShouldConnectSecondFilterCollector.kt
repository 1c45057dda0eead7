/*
 * Forwards only DiscoveredDevices values to the downstream collector; null and other types are
 * dropped without error.
 */
package com.squareup.cardreaders.hostid

import kotlinx.coroutines.flow.FlowCollector
import unnamed.DiscoveredDevices

public class ShouldConnectSecondFilterCollector(public val downstream: FlowCollector<Any?>) :
  FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {
    (value as? DiscoveredDevices)?.let { downstream.emit(it) }
  }
}
