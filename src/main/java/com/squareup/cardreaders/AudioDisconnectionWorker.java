/*
 * Turns headset state changes into a Flow that emits Unit each time DisconnectionRunPredicate
 * yields false for an event, and drops events where it yields true. The stream reaches the Flow
 * through a Flowable with BUFFER backpressure, so events that arrive faster than the collector
 * takes them are queued rather than dropped.
 */
package com.squareup.cardreaders;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.reactive.ReactiveFlowKt;

import com.squareup.workflow1.Worker;
import unnamed.ConnectionFlags;

public final class AudioDisconnectionWorker implements Worker {
    public final AudioConnector connector;

    public AudioDisconnectionWorker(AudioConnector audioConnector) {
        this.connector = audioConnector;
    }

    @Override
    public final Flow run() {
        final Observable<ConnectionFlags> headsetConnectionEvents = (Observable<ConnectionFlags>) connector.getHeadsetManager().onHeadsetStateChangedSource.getValue();
        final Observable<Boolean> filteredEvents = headsetConnectionEvents.map(DisconnectionRunPredicate.INSTANCE::invoke);
        final Observable<Boolean> operations = filteredEvents.filter(connected -> !connected);
        final Observable map = operations.map(connected -> Unit.INSTANCE);
        final Flowable single = map.toFlowable(BackpressureStrategy.BUFFER);
        return ReactiveFlowKt.asFlow(single);
    }
}
