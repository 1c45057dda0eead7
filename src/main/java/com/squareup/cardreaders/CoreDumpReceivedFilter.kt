package com.squareup.cardreaders

import com.squareup.cardreader.CoreDumpFeatureOutput.OnCoreDumpReceived
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the outputs that carry a received core dump.
 */
class CoreDumpReceivedFilter(
  private val downstream: FlowCollector<OnCoreDumpReceived>,
) : FlowCollector<Any?> {
  /**
   * Accepts any value, so mixed outputs can be collected. Null and other types are dropped.
   */
  override suspend fun emit(coreDumpFeatureOutput: Any?) {
    if (coreDumpFeatureOutput is OnCoreDumpReceived) {
      downstream.emit(coreDumpFeatureOutput)
    }
  }
}
