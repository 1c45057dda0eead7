package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector
import unnamed.DiscoveredDevice

/**
 * Forwards the data a found device advertises (TransformingFlow 2, after the address match); a device
 * that advertises none emits nothing. Written from its caller (renderSideChannel's side-channel scan).
 */
class ReaderFlowCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Upstream passes only the matched devices; anything else throws ClassCastException.
    (value as DiscoveredDevice).parcelable?.let { downstream.emit(it) }
  }
}
