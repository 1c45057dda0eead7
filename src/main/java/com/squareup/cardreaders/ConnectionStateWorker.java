/*
 * Turns the Rx connection-state relay into a coroutine Flow with unbounded buffering, so a slow
 * collector gets every state and none are dropped. Each state is handed to a
 * ConnectionStateWorkerRun callback before it goes downstream.
 */
package com.squareup.cardreaders;

import io.reactivex.BackpressureStrategy;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.reactive.ReactiveFlowKt;

import unnamed.BleEventLogger;
import unnamed.CardreaderConnectorProps;
import unnamed.R12StateDispatcher;
import com.squareup.workflow1.Worker;
import unnamed.ConnectionState;

/**
 * Worker that emits items from connectionStates.connectionStateRelay, passing each one through run$1 on
 * its way out.
 */
public final class ConnectionStateWorker implements Worker<ConnectionState> {
   public final R12StateDispatcher connectionStates;
   public final BleEventLogger connectionStateSource;
   public final CoroutineContext workerContext;
   public final CardreaderConnectorProps connectionState;
   public final BleCardreaderIdentifier logger;

   public ConnectionStateWorker(R12StateDispatcher connectionStates, BleEventLogger connectionStateSource, CoroutineContext workerContext, CardreaderConnectorProps connectionState, BleCardreaderIdentifier logger) {
      this.connectionStates = connectionStates;
      this.connectionStateSource = connectionStateSource;
      this.workerContext = workerContext;
      this.connectionState = connectionState;
      this.logger = logger;
   }

   @Override
   public final Flow run() {
      // Converting to Flowable with BUFFER queues items without a bound until the Flow collector
      // takes them.
      return FlowKt.onEach(ReactiveFlowKt.asFlow(this.connectionStates.connectionStateRelay.toFlowable(BackpressureStrategy.BUFFER)), new ConnectionStateWorkerRun(this));
   }

   @Override
   public final boolean doesSameWorkAs(Worker otherWorker) {
      // Identity equality: a new instance built on each render counts as different work, so the
      // runtime would restart the subscription. Reuse one instance to keep it running.
      return otherWorker == this;
   }
}
