/*
 * Turns scanner events into legacy events: a ScanResult's value is cast to LegacyScanEvent and
 * forwarded downstream, and a StartFailure is dropped.
 */
package com.squareup.btscan.v2

import kotlinx.coroutines.flow.FlowCollector
import unnamed.CardreaderScanEvent
import unnamed.LegacyScanEvent
import unnamed.ScanResult
import unnamed.StartFailure

internal class ScanResultFilterCollector(
  private val downstream: FlowCollector<LegacyScanEvent>,
) : FlowCollector<CardreaderScanEvent> {
  override suspend fun emit(value: CardreaderScanEvent) {
    when (value) {
      is ScanResult<*> -> value.value as LegacyScanEvent
      is StartFailure -> null
    }?.let { downstream.emit(it) }
  }
}
