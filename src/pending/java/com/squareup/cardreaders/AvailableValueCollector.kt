package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PairingStateAvailable

class AvailableValueCollector<DISCOVERY_INFO>(
    val downstream: FlowCollector<DISCOVERY_INFO>,
) : FlowCollector<PairingStateAvailable<DISCOVERY_INFO>> {
    /**
     * Forwards only the value wrapped in each PairingStateAvailable, not the wrapper.
     */
    override suspend fun emit(value: PairingStateAvailable<DISCOVERY_INFO>): Unit =
        downstream.emit(value.value)
}
