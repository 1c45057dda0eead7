/*
 * Asks the reader whether a firmware update is pending and yields a single answer. The onStart
 * step runs first. The worker then waits on two response-derived flows, each cut to its first item
 * and combined into one result, while a fallback emits null after a delay. Whichever of the two
 * produces a value first supplies the only value.
 */
package com.squareup.cardreaders;

import com.squareup.cardreader.CardreaderMessenger;
import com.squareup.cardreader.EmptyMarker;
import com.squareup.cardreader.OnFwupStatus;
import com.squareup.cardreader.PowerFeatureOutput;
import com.squareup.workflow1.Worker;

import kotlin.coroutines.Continuation;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.rx2.RxConvertKt;

import unnamed.CollectorDispatchFlow;

public final class RequestPendingFwupStatusWorker implements Worker {

    /**
     * Sixty seconds as a kotlin Duration, held in its raw long form.
     */
    public static final long requestTimeout = DurationKt.toDuration(60, DurationUnit.SECONDS);
    public final EmptyMarker cardReader;

    public RequestPendingFwupStatusWorker(EmptyMarker emptyMarker) {
        emptyMarker.getClass();
        this.cardReader = emptyMarker;
    }

    @Override
    public final Flow run() {
        final Flow flow = RxConvertKt.asFlow(((CardreaderMessenger) cardReader).responses);
        final Flow onPendingFirmwareUpdateFlow =
                new CollectorDispatchFlow(flow, (byte) 19);

        final Flow onPatchRequested =
                new CollectorDispatchFlow(flow, (byte) 20);
        // flowCombine emits only after both sources have produced an item; the two values are cast
        // to OnFwupStatus and OnResetSchedule.
        final Flow hasPendingUpdateFromEvent =
                FlowKt.flowCombine(
                        FlowKt.take(onPendingFirmwareUpdateFlow, 1),
                        FlowKt.take(onPatchRequested, 1),
                        (status, schedule, continuation) -> RequestPendingFwupStatusWorkerRun1Kt.combineFwupStatusWithResetSchedule((OnFwupStatus) status, (PowerFeatureOutput.OnResetSchedule) schedule, (Continuation) continuation)
                );
        // A null result means the delayed fallback beat the combined response.
        final Flow fallbackFlow = FlowKt.flowOf((Object) null);
                // Only the first status from either source is used.
        final Flow firstStatus = FlowKt.take(FlowKt.merge(hasPendingUpdateFromEvent, FlowKt.onStart(fallbackFlow, (collector, continuation) -> RequestPendingFwupStatusWorkerRun2Kt.delayRequestTimeout((Continuation) continuation))), 1);
        // requestPendingFwupStatusRun3 runs when collection starts, before the merged flows
        // subscribe to responses. The first value then ends collection and cancels the other
        // branch.
        return FlowKt.onStart(firstStatus, (collector, continuation) -> RequestPendingFwupStatusWorkerRun3Kt.requestPendingFwupStatusRun3(this, (Continuation) continuation));
    }
}
