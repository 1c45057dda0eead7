package com.squareup.cardreaders.hostid

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ScanResult

public class ShouldConnectMapCollector(public val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {

  override public suspend fun emit(value: Any?) {
     // Upstream must pass only scan results; anything else throws ClassCastException.
     value as ScanResult<*>

    downstream.emit(value.value)
  }
}
