package com.squareup.cardreaders;

import com.squareup.cardreader.CardreaderMessenger;
import com.squareup.cardreader.EmptyMarker;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.CollectorDispatchFlow;
import unnamed.FlowAdapter;
import unnamed.Worker2;

public final class RequestManifestWorker implements Worker2 {
    public final EmptyMarker cardReader;

    public RequestManifestWorker(EmptyMarker cardReader) {
        super();
        // This throws early when cardReader is null.
        cardReader.getClass();
        this.cardReader = cardReader;
    }

    @Override
    public final Flow run() {
        final Flow rotationEvent = FlowAdapter.asFlow(((CardreaderMessenger)this.cardReader).responses);
        // Two filtered views of the same responses each take only their first item. Combine emits
        // once both have arrived, and that single pair goes to the second handler.
        return new kotlinx.coroutines.flow.k(FlowKt.flowCombine(FlowKt.take(new CollectorDispatchFlow(rotationEvent, (byte) 17), 1), FlowKt.take(new CollectorDispatchFlow(rotationEvent, (byte) 18), 1), new RequestManifestWorker$run$1(null)), new RequestManifestWorker$run$2(this, null));
    }
}
