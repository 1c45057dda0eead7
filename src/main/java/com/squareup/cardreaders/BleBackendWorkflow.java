/*
 * Drives a reader's BLE backend through two phases, starting in Initializing, which holds the
 * coroutine scope it was created with. While in Initializing, each render runs a worker over the
 * messenger's responses, built by FlowFactory.createFlow together with a RenderInitializeBackend
 * action and filtered to OnBleBackendInitialized; RenderOnInitialized handles that event. In
 * Initialized2, three named side effects route data, MTU and reader outputs, and a report-error
 * worker runs only while DisconnectOnLcrFatalErrorsFlag is enabled. The rendering is always Unit,
 * and no state is snapshotted.
 */
package com.squareup.cardreaders;

import com.squareup.cardreader.CardReaderFeatureOutput;
import com.squareup.cardreader.CardreaderMessenger;
import com.squareup.cardreader.EmptyMarker;
import com.squareup.cardreader.Lifecycle;
import com.squareup.cardreader.OnBleBackendInitialized;
import com.squareup.workflow1.SessionWorkflow;
import com.squareup.workflow1.Snapshot;
import com.squareup.workflow1.StatefulWorkflow;
import com.squareup.workflow1.Worker;
import com.squareup.workflow1.Workflows;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx2.RxConvertKt;

import com.squareup.cardreaders.BleConnectionHandle;
import unnamed.Clock2;
import unnamed.Clock2Kt;
import unnamed.CreateFeaturesSource;
import unnamed.DisconnectOnLcrFatalErrorsFlag;
import unnamed.FlowFactory;
import unnamed.FlowWorker;
import unnamed.Initialized2;
import unnamed.Initializing;

public final class BleBackendWorkflow extends SessionWorkflow implements CreateFeaturesSource {
   public final FlowWorker reportErrorFlow;
   public final EmptyMarker readerConnection;
   public final BleConnectionHandle backendState;
   public final List<Byte> pendingItems;
   public final StateLogger stateLogger;
   public final Clock2 featureMode;

   public BleBackendWorkflow(EmptyMarker readerConnection, BleConnectionHandle backendState, List<Byte> pendingItems, StateLogger stateLogger, Clock2 featureMode) {
      this.readerConnection = readerConnection;
      this.backendState = backendState;
      this.pendingItems = pendingItems;
      this.stateLogger = stateLogger;
      this.featureMode = featureMode;
      // Built once here and reused on every render, so the same worker object is always handed to
      // runningWorker. The cast requires readerConnection to be a CardreaderMessenger, or
      // construction throws ClassCastException.
      Flow flow = RxConvertKt.asFlow(((CardreaderMessenger) readerConnection).responses.ofType(CardReaderFeatureOutput.OnReportError.class));
      KType type = Reflection.typeOf(CardReaderFeatureOutput.OnReportError.class);
      KType nullableType = Reflection.nullableTypeOf(CardReaderFeatureOutput.OnReportError.class);
      // The platform type spans the non-null and nullable forms, because the element type is a
      // Java class seen from Kotlin; the Worker type tag passed at render time is derived from it.
      KType platformType = Reflection.platformType(type, nullableType);
      this.reportErrorFlow = new FlowWorker(platformType, flow);
   }

   @Override
   public final Lifecycle.CreateFeatures createFeatures() {
      // The feature set is fixed: BLE features, whatever the props or state.
      return Lifecycle.CreateFeatures.CreateBleFeatures.INSTANCE;
   }

   @Override
   public final boolean isEnabled() {
      // Always enabled; no condition is checked.
      return true;
   }

   @Override
   public final Object initialState(Object props, Snapshot snapshot, CoroutineScope scope) {
      // Props and snapshot are ignored, so every start, restart included, begins in Initializing.
      return new Initializing(scope);
   }

   @Override
   public final Object render(Object props, Object state, StatefulWorkflow.RenderContext context) {
      this.stateLogger.onRendered(state);
      if (state instanceof Initializing) {
         // Rebuilt on each render in this state. The runningWorker call below has no key, so it
         // relies on the workflow runtime matching it to the worker from the previous render.
         Flow flow = RxConvertKt.asFlow(FlowFactory.createFlow(((CardreaderMessenger) this.readerConnection).responses, new RenderInitializeBackend(this)).ofType(OnBleBackendInitialized.class));
         KType type = Reflection.typeOf(OnBleBackendInitialized.class);
         KType nullableType = Reflection.nullableTypeOf(OnBleBackendInitialized.class);
         KType platformType = Reflection.platformType(type, nullableType);
         FlowWorker worker = new FlowWorker(platformType, flow);
         RenderOnInitialized handler = new RenderOnInitialized(this);
         KTypeProjection.Companion marker = KTypeProjection.Companion;
         // The Worker type tag must be built from the same platform type as the worker itself; a
         // mismatch would make the runtime treat it as a different worker.
         Workflows.runningWorker(context, worker, Reflection.typeOf(Worker.class, KTypeProjection.Companion.invariant(platformType)), "", handler);
      } else if (state instanceof Initialized2) {
         CoroutineScope scope = ((Initialized2) state).workflowScope;
         // Each side effect keeps running across renders as long as its key is declared again.
         // Once the state leaves Initialized2, all three are cancelled.
         context.runningSideEffect("DataWorker", new RouteDataToBackend(this));
         context.runningSideEffect("MtuWorker", new RouteMtuToBackend(this));
         // Only this route receives the workflow scope stored in Initialized2.
         context.runningSideEffect("ResponsesWorker", new RouteReaderOutputs(this, scope));
         // Checked on every render. If the flag turns off, the worker is no longer declared and
         // the report-error subscription stops.
         if (Clock2Kt.isEnabled(this.featureMode, DisconnectOnLcrFatalErrorsFlag.flag)) {
            RenderOnReportError handler = new RenderOnReportError(this);
            KTypeProjection.Companion marker = KTypeProjection.Companion;
            KType workerType = Reflection.typeOf(Worker.class, KTypeProjection.Companion.invariant(Reflection.typeOf(CardReaderFeatureOutput.OnReportError.class)));
            Workflows.runningWorker(context, this.reportErrorFlow, workerType, "", handler);
         }
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Snapshot snapshotState(Object state) {
      // A null snapshot means nothing is restored after process death; initialState starts again
      // from Initializing.
      return null;
   }
}
