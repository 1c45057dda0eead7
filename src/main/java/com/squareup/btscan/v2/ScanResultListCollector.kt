/*
 * Forwards each map of seen readers downstream as a ReadersFound holding the map's values as a
 * list, in the map's iteration order.
 */
package com.squareup.btscan.v2

import kotlinx.coroutines.flow.FlowCollector
import unnamed.LegacyScanEvent
import unnamed.ReadersFound

internal class ScanResultListCollector(
  private val downstream: FlowCollector<ReadersFound>,
) : FlowCollector<Map<*, LegacyScanEvent>> {
  override suspend fun emit(value: Map<*, LegacyScanEvent>) {
    downstream.emit(ReadersFound(value.values.toList()))
  }
}
