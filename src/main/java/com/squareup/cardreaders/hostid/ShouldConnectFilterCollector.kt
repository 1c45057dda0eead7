package com.squareup.cardreaders.hostid

import kotlinx.coroutines.flow.FlowCollector
import unnamed.HostIdMessage

public class ShouldConnectFilterCollector(public val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {

  /**
   * Values of any other type, and null, are dropped instead of failing.
   */
  override public suspend fun emit(value: Any?) {
    (value as? HostIdMessage)?.let { downstream.emit(it) }
  }
}
