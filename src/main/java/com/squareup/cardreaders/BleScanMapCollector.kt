package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ScanResult

/**
 * Forwards the value a scan result carries (TransformingFlow 1, after BleScanOutputFilter). Written
 * from its caller (renderSideChannel's side-channel scan).
 */
class BleScanMapCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Upstream passes only scan results; anything else throws ClassCastException.
    downstream.emit((value as ScanResult<*>).value)
  }
}
