package com.squareup.cardreaders;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import kotlinx.coroutines.flow.Flow;

import unnamed.MessageHub;
import unnamed.MapFunction;
import unnamed.ReactiveFlowAdapters;
import unnamed.SingleMap;
import unnamed.Worker2;

public final class AudioDisconnectionWorker implements Worker2 {
    public final AudioConnector connector;

    public AudioDisconnectionWorker(AudioConnector audioConnector) {
        this.connector = audioConnector;
    }

    /**
     * Same pipeline as AudioConnectedWorker.run, but with the disconnection mappers. The three
     * steps run in the order chained here.
     */
    @Override
    public final Flow run() {
        final MessageHub headsetConnectionEvents = (MessageHub) connector.headsetManager.connectionEvents.getValue();
        final AudioConnector$DisconnectionWorker$run$1 mapper = AudioConnector$DisconnectionWorker$run$1.INSTANCE;
        final MapFunction filteredEvents = new MapFunction(mapper, (byte) 6);
        final SingleMap operations = new SingleMap(headsetConnectionEvents, filteredEvents, (byte) 3);
        final AudioConnector$DisconnectionWorker$run$2 mapper1 = AudioConnector$DisconnectionWorker$run$2.INSTANCE;
        final MapFunction mapOperations = new MapFunction(mapper1, (byte) 7);
        final SingleMap singleMap = new SingleMap(operations, mapOperations, (byte) 2);
        final AudioConnector$DisconnectionWorker$run$3 mapper2 = AudioConnector$DisconnectionWorker$run$3.INSTANCE;
        final MapFunction disconnectIfInserted = new MapFunction(mapper2, (byte) 8);
        final SingleMap map = new SingleMap(singleMap, disconnectIfInserted, (byte) 3);
        // BUFFER keeps every event when the collector falls behind, so the buffer has no size
        // limit.
        final Flowable single = map.toFlowable(BackpressureStrategy.BUFFER);
        return ReactiveFlowAdapters.toPublisher(single);
    }
}
