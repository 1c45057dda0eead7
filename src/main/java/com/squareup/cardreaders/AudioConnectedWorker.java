package com.squareup.cardreaders;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.reactive.ReactiveFlowKt;

import com.squareup.workflow1.Worker;
import unnamed.ConnectionFlags;

public final class AudioConnectedWorker implements Worker {
    public final AudioConnector connector;

    public AudioConnectedWorker(AudioConnector audioConnector) {
        this.connector = audioConnector;
    }

    @Override
    public final Flow run() {
        // The cast requires the connection-events value to be a MessageHub.
        final Observable<ConnectionFlags> headsetConnectionEvents = (Observable<ConnectionFlags>) connector.getHeadsetManager().onHeadsetStateChangedSource.getValue();
        final Observable<Boolean> filteredEvents = headsetConnectionEvents.map(ConnectedRunPredicate.INSTANCE::invoke);
        // The three mapping steps run in the order they are chained here; the last one decides
        // whether to connect (the filter passes only the wanted answer).
        final Observable<Boolean> operations = filteredEvents.filter(connected -> connected);
        final Observable map = operations.map(connected -> Unit.INSTANCE);
        // BUFFER keeps every event when the collector falls behind, so the buffer has no size
        // limit.
        final Flowable single = map.toFlowable(BackpressureStrategy.BUFFER);
        return ReactiveFlowKt.asFlow(single);
    }
}
