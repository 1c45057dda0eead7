/*
 * Filters untyped reader responses down to OnCoreDumpInfo values for the downstream collector;
 * CoreDumpWorkflow uses it while Idle to wait for the check reply.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CoreDumpFeatureOutput
import kotlinx.coroutines.flow.FlowCollector

class CoreDumpInfoFlowFilter(
  private val downstream: FlowCollector<CoreDumpFeatureOutput.OnCoreDumpInfo>
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    if (value is CoreDumpFeatureOutput.OnCoreDumpInfo) downstream.emit(value)
  }
}
