package com.squareup.cardreaders;

import com.squareup.cardreader.EmptyMarker;
import com.squareup.workflow1.StatefulWorkflow;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlow;

import unnamed.AnalyticsContext;
import unnamed.BatteryLevelState;
import unnamed.CollectorDispatchFlow;
import unnamed.CombinedRuleFlow;
import unnamed.ExtendedMarker2;
import unnamed.FlowWorker;
import unnamed.GenericTypes;
import unnamed.PaymentActionResult;
import unnamed.ReaderFeatures;
import unnamed.ReaderStatusRenderProps;
import unnamed.ReaderStatusState;
import unnamed.RenderContext;
import unnamed.StateSnapshot;
import unnamed.TransformingFlow;
import unnamed.TypeMarker;
import unnamed.ViewUtils;
import unnamed.Worker2;

/**
 * Reports a reader's status: battery, card presence, messages and RSSI history. Battery and RSSI
 * are subscribed only when the reader's features allow them.
 */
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
   public final Object initialState(Object props, StateSnapshot snapshot) {
      // Every start begins from the same statusSource object that was passed to the constructor.
      return this.statusSource;
   }

   @Override
   public final Object render(Object props, Object state, RenderContext context) {
      ReaderStatusRenderProps renderProps = (ReaderStatusRenderProps) props;
      ReaderStatusState statusState = (ReaderStatusState) state;
      Flow statusFlow = renderProps.emvPaymentFeatureFlowOutput;
      this.stateLogger.onRendered(statusState);
      ReaderFeatures features = renderProps.features;
      boolean hasBatteryStatus = features.supportsBatteryStatus();
      EmptyMarker connection = this.readerConnection;
      // The battery worker runs only for readers that support battery status.
      if (hasBatteryStatus) {
         FlowWorker batteryWorker = ReaderStatusWorkflow.batteryStatusFlow(false, connection);
         StandardReaderStatusWorkflow$render$1 batteryHandler = new StandardReaderStatusWorkflow$render$1(this, renderProps);
         TypeMarker marker = TypeMarker.INSTANCE;
         ViewUtils.subscribeWorkflow(context, batteryWorker, GenericTypes.parameterized(BatteryLevelState.class, Worker2.class), "", batteryHandler);
      }

      // Card presence is watched for every reader, whatever its features.
      FlowWorker cardPresenceWorker = ReaderStatusWorkflow.cardPresenceFlow(false, connection);
      StandardReaderStatusWorkflow$render$2 cardPresenceHandler = new StandardReaderStatusWorkflow$render$2(this);
      TypeMarker marker = TypeMarker.INSTANCE;
      ViewUtils.subscribeWorkflow(context, cardPresenceWorker, GenericTypes.parameterized(boolean.class, Worker2.class), "", cardPresenceHandler);
      SharedFlow events = FlowKt.asSharedFlow(this.rssiSource.events);
      CombinedRuleFlow scanEvents = new CombinedRuleFlow(events, this, (byte) 12);
      TransformingFlow messages = new TransformingFlow((byte) 9, scanEvents);
      FlowWorker messageWorker = new FlowWorker(Reflection.b(String.class), messages);
      StandardReaderStatusWorkflow$render$5 messageHandler = new StandardReaderStatusWorkflow$render$5(this);
      ViewUtils.subscribeWorkflow(context, messageWorker, GenericTypes.parameterized(String.class, Worker2.class), "", messageHandler);
      // RSSI history needs both a non-null EMV output flow in props and RSSI support. If either is
      // missing, no RSSI worker runs.
      if (statusFlow != null && features.supportsRssi()) {
         CollectorDispatchFlow historyFlow = new CollectorDispatchFlow(statusFlow, (byte) 22);
         // The history starts empty, so early lists are shorter than 30. After 5 readings the list
         // holds 5 entries; after 40 it holds only the latest 30.
         List initial = CollectionsKt.emptyList();
         // Keeps a rolling window of the last 30 values.
         StandardReaderStatusWorkflow$rollingBuffer$2 accumulator = new StandardReaderStatusWorkflow$rollingBuffer$2(30, null);
         kotlinx.coroutines.flow.j0 buffer = new kotlinx.coroutines.flow.j0(initial, historyFlow, accumulator);
         kotlinx.coroutines.flow.internal.h bufferFlow = kotlinx.coroutines.flow.g.h(new TransformingFlow((byte) 10, buffer), ReaderStatusWorkflow.timeout);
         Class<Integer> intClass = int.class;
         FlowWorker rssiWorker = new FlowWorker(GenericTypes.parameterized(intClass, List.class), bufferFlow);
         StandardReaderStatusWorkflow$render$7 rssiHandler = new StandardReaderStatusWorkflow$render$7(this);
         Class<List> listClass = List.class;
         // The worker emits List<Integer> under the fixed key "reader_rssi_worker".
         ViewUtils.subscribeWorkflow(context, rssiWorker, Reflection.c(Worker2.class, PaymentActionResult.invariant(Reflection.c(listClass, PaymentActionResult.invariant(Reflection.b(intClass))))), "reader_rssi_worker", rssiHandler);
      }

      // The rendering is the state object itself.
      return statusState;
   }

   @Override
   public final StateSnapshot snapshotState(Object state) {
      return null;
   }
}
