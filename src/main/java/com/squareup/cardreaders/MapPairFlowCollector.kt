/*
 * Replaces each Unit emission with a MapPair built from the source worker's key; a key that is not
 * a ParameterList throws ClassCastException.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector
import unnamed.FlowWorker
import unnamed.MapPair
import unnamed.ParameterList

class MapPairFlowCollector(
    private val downstream: FlowCollector<MapPair>,
    private val source: FlowWorker
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val providers = source.key as ParameterList
        downstream.emit(MapPair(providers.firstMap(), providers.secondMap()))
    }
}
