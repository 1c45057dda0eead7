package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector
import unnamed.ScanResult

class AvailableValueCollector<DISCOVERY_INFO>(
    val downstream: FlowCollector<DISCOVERY_INFO>,
) : FlowCollector<ScanResult<DISCOVERY_INFO>> {
    /**
     * Forwards only the value wrapped in each ScanResult, not the wrapper.
     */
    override suspend fun emit(value: ScanResult<DISCOVERY_INFO>): Unit =
        downstream.emit(value.value)
}
