package com.squareup.cardreaders;

import com.squareup.cardreader.BleBackendOutput$OnBleBackendInitialized;
import com.squareup.cardreader.CardReaderFeatureOutput$OnReportError;
import com.squareup.cardreader.EmptyMarker;
import com.squareup.cardreader.Lifecycle;
import com.squareup.cardreader.ReaderConnectionImpl;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import unnamed.ActionDispatcher;
import com.squareup.cardreaders.BleConnectionHandle;
import unnamed.Clock2;
import unnamed.CreateFeaturesSource;
import unnamed.DescriptorKind;
import unnamed.DisconnectOnLcrFatalErrorsFlag;
import unnamed.FeatureFlagClientKt;
import unnamed.FlowAdapter;
import unnamed.FlowFactory;
import unnamed.FlowWorker;
import unnamed.GenericTypes;
import unnamed.Initialized2;
import unnamed.Initializing;
import unnamed.ReflectionFactory;
import unnamed.RenderContext;
import unnamed.ScopedStatefulWorkflow;
import unnamed.StateSnapshot;
import unnamed.TypeMarker;
import unnamed.ViewUtils;
import unnamed.Worker2;

/**
 * Drives the BLE backend for one reader connection. In Initializing it subscribes to
 * OnBleBackendInitialized from the messenger. In Initialized2 it registers the data, MTU and
 * responses handlers, and it also subscribes to reader error reports when the flag is on.
 */
public final class BleBackendWorkflow extends ScopedStatefulWorkflow implements CreateFeaturesSource {
   public final FlowWorker reportErrorFlow;
   public final EmptyMarker readerConnection;
   public final BleConnectionHandle backendState;
   public final kotlin.collections.d pendingItems;
   public final StateLogger stateLogger;
   public final Clock2 featureMode;

   public BleBackendWorkflow(EmptyMarker readerConnection, BleConnectionHandle backendState, kotlin.collections.d pendingItems, StateLogger stateLogger, Clock2 featureMode) {
      this.readerConnection = readerConnection;
      this.backendState = backendState;
      this.pendingItems = pendingItems;
      this.stateLogger = stateLogger;
      this.featureMode = featureMode;
      // readerConnection must be a ReaderConnectionImpl, or this cast throws ClassCastException.
      // The worker is built once here, so every render hands the same worker instance to
      // subscribeWorkflow.
      Flow flow = FlowAdapter.asFlow(((ReaderConnectionImpl) readerConnection).messenger.ofType(CardReaderFeatureOutput$OnReportError.class));
      DescriptorKind type = Reflection.b(CardReaderFeatureOutput$OnReportError.class);
      DescriptorKind nullableType = Reflection.a(CardReaderFeatureOutput$OnReportError.class);
      DescriptorKind platformType = Reflection.a.f(type, nullableType);
      this.reportErrorFlow = new FlowWorker(platformType, flow);
   }

   @Override
   public final Lifecycle.CreateFeatures createFeatures() {
      return Lifecycle.CreateFeatures.CreateBleFeatures.INSTANCE;
   }

   @Override
   public final boolean isEnabled() {
      // This features source has no condition of its own, so it is always enabled.
      return true;
   }

   @Override
   public final Object initialState(Object props, StateSnapshot snapshot, CoroutineScope scope) {
      // Every start begins in Initializing, whatever the snapshot holds. snapshotState returns
      // null, so no earlier state is restored.
      return new Initializing(scope);
   }

   @Override
   public final Object render(Object props, Object state, RenderContext context) {
      ActionDispatcher actions = context.dispatcher;
      // Called before the state branches, so a state that matches neither branch is still logged.
      this.stateLogger.onRendered(state);
      if (state instanceof Initializing) {
         // The messenger flow is created with the render$1 callback and filtered to
         // OnBleBackendInitialized. It is rebuilt on every render while the state is Initializing.
         Flow flow = FlowAdapter.asFlow(FlowFactory.createFlow(((ReaderConnectionImpl) this.readerConnection).messenger, new BleBackendWorkflow$render$1(this)).ofType(BleBackendOutput$OnBleBackendInitialized.class));
         DescriptorKind type = Reflection.b(BleBackendOutput$OnBleBackendInitialized.class);
         DescriptorKind nullableType = Reflection.a(BleBackendOutput$OnBleBackendInitialized.class);
         ReflectionFactory factory = Reflection.a;
         DescriptorKind platformType = factory.f(type, nullableType);
         FlowWorker worker = new FlowWorker(platformType, flow);
         BleBackendWorkflow$render$2 handler = new BleBackendWorkflow$render$2(this);
         TypeMarker marker = TypeMarker.INSTANCE;
         ViewUtils.subscribeWorkflow(context, worker, GenericTypes.parameterizedPlatform(BleBackendOutput$OnBleBackendInitialized.class, factory, Reflection.b(BleBackendOutput$OnBleBackendInitialized.class), Worker2.class), "", handler);
      } else if (state instanceof Initialized2) {
         CoroutineScope scope = ((Initialized2) state).workflowScope;
         // These handlers are registered only in Initialized2. Of the three, only ResponsesWorker
         // receives the state's workflowScope.
         actions.registerHandler("DataWorker", new BleBackendWorkflow$routeMessagesToBackend$1(this, null));
         actions.registerHandler("MtuWorker", new BleBackendWorkflow$routeMessagesToBackend$2(this, null));
         actions.registerHandler("ResponsesWorker", new BleBackendWorkflow$routeMessagesToBackend$3(this, scope, null));
         // Reader error reports are subscribed to only while DisconnectOnLcrFatalErrorsFlag is
         // enabled in featureMode. With the flag off, OnReportError messages are not watched here.
         if (FeatureFlagClientKt.isEnabled(this.featureMode, DisconnectOnLcrFatalErrorsFlag.INSTANCE)) {
            BleBackendWorkflow$render$3 handler = new BleBackendWorkflow$render$3(this);
            TypeMarker marker = TypeMarker.INSTANCE;
            DescriptorKind workerType = GenericTypes.parameterized(CardReaderFeatureOutput$OnReportError.class, Worker2.class);
            ViewUtils.subscribeWorkflow(context, this.reportErrorFlow, workerType, "", handler);
         }
      }

      // The rendering is always Unit, so this workflow's effects happen only through its handlers.
      return Unit.INSTANCE;
   }

   @Override
   public final StateSnapshot snapshotState(Object state) {
      return null;
   }
}
