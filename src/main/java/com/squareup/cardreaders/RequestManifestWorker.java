/*
 * Worker that sends a manifest request and then waits for two replies on the reader's response
 * stream. It takes the first item from each of two filtered views of that stream and merges them
 * into one received-manifest-with-version result.
 */
package com.squareup.cardreaders;

import com.squareup.cardreader.CardreaderMessenger;
import com.squareup.cardreader.EmptyMarker;
import com.squareup.cardreader.OnVersionInfo;
import com.squareup.cardreader.ReceivedManifest;
import com.squareup.workflow1.Worker;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.rx2.RxConvertKt;

import unnamed.CollectorDispatchFlow;

public final class RequestManifestWorker implements Worker {
    public final EmptyMarker cardReader;

    public RequestManifestWorker(EmptyMarker cardReader) {
        super();
        // Null check: a null reader throws NullPointerException here.
        cardReader.getClass();
        this.cardReader = cardReader;
    }

    @Override
    public final Flow run() {
        final Flow rotationEvent = RxConvertKt.asFlow(((CardreaderMessenger)this.cardReader).responses);
        // onStart runs the request before the upstream responses are collected. Each filtered flow
        // is cut to one item, so the combined flow emits once, after both have arrived, and then
        // completes.
        return FlowKt.onStart(FlowKt.flowCombine(FlowKt.take(new CollectorDispatchFlow(rotationEvent, (byte) 17), 1), FlowKt.take(new CollectorDispatchFlow(rotationEvent, (byte) 18), 1), (manifest, info, continuation) -> RequestManifestWorkerRun1Kt.receivedManifestWithVersion((ReceivedManifest) manifest, (OnVersionInfo) info, (Continuation) continuation)), (collector, continuation) -> RequestManifestWorkerRun2Kt.requestManifestRun(this, (Continuation) continuation));
    }
}
