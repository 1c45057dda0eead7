package com.squareup.cardreaders;

import io.reactivex.BackpressureStrategy;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.BleEventLogger;
import unnamed.CardreaderConnectorProps;
import unnamed.R12StateDispatcher;
import unnamed.ReactiveFlowAdapters;
import unnamed.Worker2;

/**
 * Worker that emits items from connectionStates.intervalTimer, passing each one through run$1 on
 * its way out.
 */
public final class ConnectionStateWorker implements Worker2 {
   public final R12StateDispatcher connectionStates;
   public final BleEventLogger connectionStateSource;
   public final CoroutineContext workerContext;
   public final CardreaderConnectorProps connectionState;
   public final ASN1Holder logger;

   public ConnectionStateWorker(R12StateDispatcher connectionStates, BleEventLogger connectionStateSource, CoroutineContext workerContext, CardreaderConnectorProps connectionState, ASN1Holder logger) {
      this.connectionStates = connectionStates;
      this.connectionStateSource = connectionStateSource;
      this.workerContext = workerContext;
      this.connectionState = connectionState;
      this.logger = logger;
   }

   @Override
   public final Flow run() {
      // BUFFER keeps every item while the collector is slow, so none are dropped, but the buffer
      // keeps growing if collection stalls.
      return FlowKt.onEach(ReactiveFlowAdapters.toPublisher(this.connectionStates.intervalTimer.toFlowable(BackpressureStrategy.BUFFER)), new ConnectionStateWorker$run$1(this, null));
   }

   @Override
   public final boolean doesSameWorkAs(Worker2 otherWorker) {
      // Only this exact instance counts as the same work. A new worker built with identical
      // arguments does not.
      return otherWorker == this;
   }
}
