package com.squareup.cardreaders;

import com.squareup.cardreader.CardReaderFeatureOutput$OnCommsVersionAcquired;
import com.squareup.cardreader.CardReaderFeatureOutput$OnConnectFailed;
import com.squareup.cardreader.CardReaderFeatureOutput$OnReaderReady;
import com.squareup.cardreader.CardreaderMessenger;
import com.squareup.cardreader.EmptyMarker;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.CollectorDispatchFlow;
import unnamed.CombinedRuleFlow;
import unnamed.Worker2;
import unnamed.FlowAdapter;

public final class ConnectLcrClientWorker implements Worker2 {
    public final EmptyMarker cardReader;
    public final CardreaderIdentifier cardreader;

    public ConnectLcrClientWorker(EmptyMarker emptyMarker, CardreaderIdentifier cardreaderIdentifier) {
        emptyMarker.getClass();
        cardreaderIdentifier.getClass();
        this.cardReader = emptyMarker;
        this.cardreader = cardreaderIdentifier;
    }

    /**
     * Connection succeeds once both the comms version and reader-ready have arrived, in either
     * order. A connect failure ends the wait through the other branch of the merge.
     */
    @Override
    public final Flow run() {
        final Flow flow = FlowAdapter.asFlow(((CardreaderMessenger) cardReader).responses);
        final KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(
                CardReaderFeatureOutput$OnCommsVersionAcquired.class);
        // take(1): only the first message of each type counts, and each filtered stream completes
        // after it.
        final Flow commsVersionFlow = FlowKt.take(
                new CombinedRuleFlow(flow, orCreateKotlinClass, (byte) 1), 1);
        final KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(
                CardReaderFeatureOutput$OnReaderReady.class);
        final Flow onReaderReady = FlowKt.take(
                new CombinedRuleFlow(flow, orCreateKotlinClass2, (byte) 1), 1);
        final KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(
                CardReaderFeatureOutput$OnConnectFailed.class);
        final Flow onConnectFailed = FlowKt.take(
                new CombinedRuleFlow(flow, orCreateKotlinClass3, (byte) 1), 1);

        final Flow connectFlow = FlowKt.merge(
                FlowKt.flowCombine(commsVersionFlow, onReaderReady, new ConnectLcrClientWorker$run$1(null)),
                new CollectorDispatchFlow(onConnectFailed, (byte) 4));
        // The final step runs, with this worker, on whichever outcome arrives: the success pair or
        // the failure.
        return new kotlinx.coroutines.flow.k(connectFlow, new ConnectLcrClientWorker$run$3(this, null));
    }
}
