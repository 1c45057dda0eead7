/*
 * Publishes a reader's status, starting from the injected ReaderStatusState and returning the
 * current state as the rendering. Each render declares workers for card presence and for nickname
 * messages taken from the store's event stream. A battery worker is added only if the reader
 * supports battery status. An RSSI window worker is added only when the props carry an EMV output
 * flow and the reader supports RSSI. Each worker's handler is a StandardReaderStatusWorkflowRender
 * class that receives this workflow.
 */
package com.squareup.cardreaders;

import com.squareup.cardreader.EmptyMarker;
import com.squareup.workflow1.Snapshot;
import com.squareup.workflow1.StatefulWorkflow;
import com.squareup.workflow1.Worker;
import com.squareup.workflow1.Workflows;

import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;

import unnamed.AnalyticsContext;
import unnamed.BatteryLevelState;
import unnamed.CollectorDispatchFlow;
import unnamed.ExtendedMarker2;
import unnamed.FlowWorker;
import unnamed.ReaderFeatures;
import unnamed.ReaderStatusRenderProps;
import unnamed.ReaderStatusState;

public final class StandardReaderStatusWorkflow extends StatefulWorkflow implements ExtendedMarker2 {
   public final ReaderStatusState statusSource;
   public final EmptyMarker readerConnection;
   public final StateLogger stateLogger;
   public final AnalyticsContext statusStore;
   public final RealCardreaderStore rssiSource;
   public final CardreaderIdentifier settingsStore;

   public StandardReaderStatusWorkflow(ReaderStatusState statusSource, EmptyMarker readerConnection, StateLogger stateLogger, AnalyticsContext statusStore, RealCardreaderStore rssiSource, CardreaderIdentifier settingsStore) {
      this.statusSource = statusSource;
      this.readerConnection = readerConnection;
      this.stateLogger = stateLogger;
      this.statusStore = statusStore;
      this.rssiSource = rssiSource;
      this.settingsStore = settingsStore;
   }

   @Override
   public final Object initialState(Object props, Snapshot snapshot) {
      // The injected status object itself becomes the first state; props and snapshot are ignored.
      return this.statusSource;
   }

   @Override
   public final Object render(Object props, Object state, StatefulWorkflow.RenderContext context) {
      ReaderStatusRenderProps renderProps = (ReaderStatusRenderProps) props;
      ReaderStatusState statusState = (ReaderStatusState) state;
      // May be null, and then no RSSI tracking is set up, whatever the reader supports.
      Flow statusFlow = renderProps.emvPaymentFeatureFlowOutput;
      this.stateLogger.onRendered(statusState);
      ReaderFeatures features = renderProps.features;
      boolean hasBatteryStatus = features.supportsBatteryStatus();
      EmptyMarker connection = this.readerConnection;
      if (hasBatteryStatus) {
         // The battery worker can come and go between renders if the features in the props change.
         FlowWorker batteryWorker = ReaderStatusWorkflow.batteryStatusFlow(false, connection);
         StandardReaderStatusWorkflowRender1 batteryHandler = new StandardReaderStatusWorkflowRender1(this, renderProps);
         // Several workers use the empty key. The runtime tells them apart by their output types
         // (BatteryLevelState, Boolean, String), so two new workers with the same type would need
         // distinct keys.
         Workflows.runningWorker(context, batteryWorker, workerOf(BatteryLevelState.class), "", batteryHandler::invoke);
      }

      FlowWorker cardPresenceWorker = ReaderStatusWorkflow.cardPresenceFlow(false, connection);
      StandardReaderStatusWorkflowRender2 cardPresenceHandler = new StandardReaderStatusWorkflowRender2(this);
      Workflows.runningWorker(context, cardPresenceWorker, workerOf(Boolean.class), "", cardPresenceHandler::invoke);
      // Only a read-only shared view of the store's events is passed on, so nicknamesFor cannot
      // emit into it.
      SharedFlow events = FlowKt.asSharedFlow(this.rssiSource.getEvents());
      Flow messages = StandardReaderStatusFlowsKt.nicknamesFor(events, this);
      FlowWorker messageWorker = new FlowWorker(Reflection.typeOf(String.class), messages);
      StandardReaderStatusWorkflowRender5 messageHandler = new StandardReaderStatusWorkflowRender5(this);
      Workflows.runningWorker(context, messageWorker, workerOf(String.class), "", messageHandler::invoke);
      if (statusFlow != null && features.supportsRssi()) {
         CollectorDispatchFlow historyFlow = new CollectorDispatchFlow(statusFlow, (byte) 22);
         // The history starts empty, so early lists are shorter than 30. After 5 readings the list
         // holds 5 entries; after 40 it holds only the latest 30.
         // Keeps a rolling window of the last 30 values.
         Flow bufferFlow = StandardReaderStatusFlowsKt.rssiWindow(historyFlow, 30, ReaderStatusWorkflow.timeout);
         Class<Integer> intClass = int.class;
         // The worker's element type is List<Int>, matching each window emitted by rssiWindow.
         FlowWorker rssiWorker = new FlowWorker(Reflection.typeOf(List.class, KTypeProjection.Companion.invariant(Reflection.typeOf(intClass))), bufferFlow);
         StandardReaderStatusWorkflowRender7 rssiHandler = new StandardReaderStatusWorkflowRender7(this);
         Class<List> listClass = List.class;
         // Given its own key, so it stays distinct from the other workers and is cancelled when
         // either condition stops holding.
         Workflows.runningWorker(context, rssiWorker, Reflection.typeOf(Worker.class, KTypeProjection.Companion.invariant(Reflection.typeOf(listClass, KTypeProjection.Companion.invariant(Reflection.typeOf(intClass))))), "reader_rssi_worker", rssiHandler::invoke);
      }

      return statusState;
   }

   @Override
   public final Snapshot snapshotState(Object state) {
      return null;
   }

   /**
    * Builds the Worker<T> type tag that runningWorker needs. It only fits non-generic T; the
    * List<Int> case above builds its tag by hand.
    */
   private static kotlin.reflect.KType workerOf(Class<?> type) {
      return Reflection.typeOf(Worker.class, KTypeProjection.Companion.invariant(Reflection.typeOf(type)));
   }
}
