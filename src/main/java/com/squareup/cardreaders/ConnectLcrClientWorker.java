/*
 * Sends a connect request to a card reader and reports the outcome as a Flow. The reader's
 * responses are split into three one-shot flows: the first comms version, the first reader-ready
 * event and the first connect failure. A combined result is emitted once both the version and the
 * ready event have arrived, and the failure path is merged alongside it.
 */
package com.squareup.cardreaders;

import com.squareup.cardreader.CardReaderFeatureOutput.OnCommsVersionAcquired;
import com.squareup.cardreader.CardReaderFeatureOutput.OnConnectFailed;
import com.squareup.cardreader.CardReaderFeatureOutput.OnReaderReady;
import com.squareup.cardreader.CardreaderMessenger;
import com.squareup.cardreader.EmptyMarker;

import com.squareup.workflow1.Worker;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.rx2.RxConvertKt;

import unnamed.CollectorDispatchFlow;

public final class ConnectLcrClientWorker implements Worker {
    public final EmptyMarker cardReader;
    public final CardreaderIdentifier cardreader;

    public ConnectLcrClientWorker(EmptyMarker emptyMarker, CardreaderIdentifier cardreaderIdentifier) {
        // getClass() on each argument throws NullPointerException for null, so a worker is never
        // built around a missing reader or identifier.
        emptyMarker.getClass();
        cardreaderIdentifier.getClass();
        this.cardReader = emptyMarker;
        this.cardreader = cardreaderIdentifier;
    }

    @Override
    public final Flow run() {
        // Each filtered branch below collects this Flow on its own, so the responses Observable
        // gets one subscription per branch.
        final Flow flow = RxConvertKt.asFlow(((CardreaderMessenger) cardReader).responses);
        final KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(
                OnCommsVersionAcquired.class);
        final Flow commsVersionFlow = FlowKt.take(
                FlowKt.filterIsInstance(flow, orCreateKotlinClass), 1);
        final KClass orCreateKotlinClass2 = Reflection.getOrCreateKotlinClass(
                OnReaderReady.class);
        final Flow onReaderReady = FlowKt.take(
                FlowKt.filterIsInstance(flow, orCreateKotlinClass2), 1);
        final KClass orCreateKotlinClass3 = Reflection.getOrCreateKotlinClass(
                OnConnectFailed.class);
        final Flow onConnectFailed = FlowKt.take(
                FlowKt.filterIsInstance(flow, orCreateKotlinClass3), 1);

        // flowCombine waits for one value from each side; because each side takes only one item,
        // it yields at most one combined value.
        final Flow connectFlow = FlowKt.merge(
                FlowKt.flowCombine(commsVersionFlow, onReaderReady, (commsVersion, readerReady, continuation) -> ConnectLcrClientWorkerReadyKt.combineReaderReady((OnCommsVersionAcquired) commsVersion, (OnReaderReady) readerReady, (Continuation) continuation)),
                new CollectorDispatchFlow(onConnectFailed, (byte) 4));
        // onStart runs sendConnect as soon as collection begins, before the merged flows are
        // collected.
        return FlowKt.onStart(connectFlow, (collector, continuation) -> {
            ConnectLcrClientWorkerSendConnectKt.sendConnect(this);
            return Unit.INSTANCE;
        });
    }
}
