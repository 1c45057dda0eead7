package com.squareup.cardreaders;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import kotlinx.coroutines.flow.Flow;

import unnamed.MessageHub;
import unnamed.MapFunction;
import unnamed.ReactiveFlowAdapters;
import unnamed.SingleMap;
import unnamed.Worker2;

public final class AudioConnectedWorker implements Worker2 {
    public final AudioConnector connector;

    public AudioConnectedWorker(AudioConnector audioConnector) {
        this.connector = audioConnector;
    }

    @Override
    public final Flow run() {
        // The cast requires the connection-events value to be a MessageHub.
        final MessageHub headsetConnectionEvents = (MessageHub) connector.headsetManager.connectionEvents.getValue();
        final AudioConnector$ConnectedWorker$run$1 mapper = AudioConnector$ConnectedWorker$run$1.INSTANCE;
        // The three mapping steps run in the order they are chained here; the last one decides
        // whether to connect.
        final MapFunction filteredEvents = new MapFunction(mapper, (byte) 3);
        final SingleMap operations = new SingleMap(headsetConnectionEvents, filteredEvents, (byte) 3);
        final AudioConnector$ConnectedWorker$run$2 mapper1 = AudioConnector$ConnectedWorker$run$2.INSTANCE;
        final MapFunction mapOperations = new MapFunction(mapper1, (byte) 4);
        final SingleMap singleMap = new SingleMap(operations, mapOperations, (byte) 2);
        final AudioConnector$ConnectedWorker$run$3 mapper2 = AudioConnector$ConnectedWorker$run$3.INSTANCE;
        final MapFunction connectIfInserted = new MapFunction(mapper2, (byte) 5);
        final SingleMap map = new SingleMap(singleMap, connectIfInserted, (byte) 3);
        // BUFFER keeps every event when the collector falls behind, so the buffer has no size
        // limit.
        final Flowable single = map.toFlowable(BackpressureStrategy.BUFFER);
        return ReactiveFlowAdapters.toPublisher(single);
    }
}
