/*
 * Maps each ScanState to a scan timing, LowLatencyScanTiming while activeScanCount is above zero
 * and LowPowerScanTiming otherwise, and forwards it downstream.
 */
package com.squareup.btscan.v2

import kotlinx.coroutines.flow.FlowCollector
import unnamed.LowLatencyScanTiming
import unnamed.LowPowerScanTiming
import unnamed.ScanState

internal class BooleanStateCollector(
  private val downstream: FlowCollector<Any>,
) : FlowCollector<ScanState> {
  override suspend fun emit(value: ScanState) {
    val newState = if (value.activeScanCount > 0) {
      LowLatencyScanTiming
    } else {
      LowPowerScanTiming
    }
    downstream.emit(newState)
  }
}
