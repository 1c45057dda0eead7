package com.squareup.cardreaders

import kotlinx.coroutines.flow.FlowCollector
import unnamed.MapPair

class MapPairFlowCollector(
    private val downstream: FlowCollector<MapPair>,
    private val source: LcrFeatureWorkflow.FeatureFlagWorker
) : FlowCollector<Unit> {
    /**
     * The Unit value is ignored; each emission reads both maps anew from source.mapProviders.
     */
    override suspend fun emit(value: Unit) {
        val providers = source.mapProviders
        downstream.emit(MapPair(providers.firstMap(), providers.secondMap()))
    }
}
