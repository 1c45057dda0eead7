package com.squareup.cardreaders.hostid

import kotlinx.coroutines.flow.FlowCollector
import unnamed.HostIdMessage

public class ShouldConnectMapCollector(public val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {

  override public suspend fun emit(value: Any?) {
     // Upstream must pass only HostIdMessage; anything else throws ClassCastException.
     value as HostIdMessage

    downstream.emit(value.hostId)
  }
}
