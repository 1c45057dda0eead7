/*
 * Passes on only BleScanOutput values from an untyped flow to a typed downstream collector, and
 * drops everything else.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector
import unnamed.BleScanOutput

class BleScanOutputFilter(private val downstream: FlowCollector<BleScanOutput>) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    if (value is BleScanOutput) downstream.emit(value)
  }
}
