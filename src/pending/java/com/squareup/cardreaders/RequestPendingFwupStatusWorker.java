package com.squareup.cardreaders;

import com.squareup.cardreader.CardreaderMessenger;
import com.squareup.cardreader.EmptyMarker;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.CollectorDispatchFlow;
import unnamed.TransformingFlow;
import unnamed.Worker2;
import unnamed.FlowAdapter;

public final class RequestPendingFwupStatusWorker implements Worker2 {

    /**
     * kotlin.time Duration of 60 seconds, kept in the packed Long encoding.
     */
    public static final long requestTimeout = DurationKt.toDuration(60, DurationUnit.SECONDS);
    public final EmptyMarker cardReader;

    public RequestPendingFwupStatusWorker(EmptyMarker emptyMarker) {
        emptyMarker.getClass();
        this.cardReader = emptyMarker;
    }

    @Override
    public final Flow run() {
        final Flow flow = FlowAdapter.asFlow(((CardreaderMessenger) cardReader).responses);
        final Flow onPendingFirmwareUpdateFlow =
                new CollectorDispatchFlow(flow, (byte) 19);

        final Flow onPatchRequested =
                new CollectorDispatchFlow(flow, (byte) 20);
        // flowCombine waits until each side has emitted once. take(1) on both sides makes it
        // finish after a single pair.
        final Flow hasPendingUpdateFromEvent =
                FlowKt.flowCombine(
                        FlowKt.take(onPendingFirmwareUpdateFlow, 1),
                        FlowKt.take(onPatchRequested, 1),
                        new RequestPendingFwupStatusWorker$run$1(null)
                );
        // Second source for the merge below. It competes with the event pair, and whichever emits
        // first is the one used.
        final TransformingFlow fallbackFlow = new TransformingFlow((byte) 4, null);
        final RequestPendingFwupStatusWorker$run$2 fallbackAction = new RequestPendingFwupStatusWorker$run$2(null);
        // Only the first status from either source is used.
        final Flow firstStatus = FlowKt.take(FlowKt.merge(hasPendingUpdateFromEvent, new kotlinx.coroutines.flow.k(fallbackFlow, fallbackAction)), 1);
        final RequestPendingFwupStatusWorker$run$3 requestStatus = new RequestPendingFwupStatusWorker$run$3(this, null);
        // The status request step runs only on that single winning value.
        return new kotlinx.coroutines.flow.k(firstStatus, requestStatus);
    }
}
