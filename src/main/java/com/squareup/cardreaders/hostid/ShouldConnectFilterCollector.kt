/*
 * Passes only ScanResult values downstream and silently drops everything else, including null.
 */
package com.squareup.cardreaders.hostid

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ScanResult

public class ShouldConnectFilterCollector(public val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {

  override public suspend fun emit(value: Any?) {
    (value as? ScanResult<*>)?.let { downstream.emit(it) }
  }
}
