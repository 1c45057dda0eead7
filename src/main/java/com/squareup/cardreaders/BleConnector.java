/*
 * Manages one BLE card reader connection as a workflow with three state families: waiting to
 * connect, a connecting event, and connected. Every render watches the Bluetooth enabled state
 * whatever the current state is. When the state is a BleConnectionStateEvent, render also starts
 * logging side effects, a pin-pad sound worker and a disconnect-on-request effect tied to the
 * connection handle. It then chooses workers by state: a combined connect decision while pending,
 * state, result and optional revision or side-channel work during a connector event, and only the
 * result worker once connected. disconnect() just emits on disconnectRelay.
 */
package com.squareup.cardreaders;

import com.jakewharton.rxrelay2.PublishRelay;
import com.squareup.btscan.RealBluetoothUtils;
import com.squareup.cardreader.ble.R12State;
import com.squareup.cardreader.ble.RealBleConnectionStateMachine;
import com.squareup.cardreaders.hostid.HostIdController;
import com.squareup.workflow1.Snapshot;
import com.squareup.workflow1.StatefulWorkflow;
import com.squareup.workflow1.Worker;
import com.squareup.workflow1.Workflows;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.rx2.RxConvertKt;

import logcat.LogPriority;

import unnamed.AnalyticsContext;
import com.squareup.cardreaders.BleConnectionHandle;
import unnamed.BleConnectionStateEvent;
import unnamed.BleConnectorEvent;
import unnamed.BleEventLogger;
import unnamed.BluetoothStateReceiver;
import unnamed.CardReaderComponents;
import unnamed.CardreaderConnectorProps;
import unnamed.CollectorDispatchFlow;
import unnamed.ConnectedState;
import unnamed.ConnectionDecision;
import unnamed.ConnectionState;
import unnamed.BleConnectionSettings;
import unnamed.Disconnectable;
import unnamed.FlowWorker;
import unnamed.HardwareRevisionId;
import logcat.LogcatLogger;
import unnamed.PendingConnectionState;
import unnamed.PinPadSoundWorker;
import unnamed.R12StateDispatcher;
import unnamed.BleScanCoordinator;
import unnamed.RenderState2;

public final class BleConnector extends StatefulWorkflow implements Disconnectable {
   public final RealBluetoothUtils scanner;
   public final BleCardreaderIdentifier reader;
   /**
    * A PublishRelay keeps no value, so a disconnect accepted while no one is subscribed is not
    * replayed to later subscribers.
    */
   public final PublishRelay disconnectRelay;
   public final CardReaderComponents bleDependencies;
   public final BluetoothStateReceiver connectionHolder;
   public final BleConnectionSettings connectionTimer;
   public final StateLogger stateLogger;
   public final StateLogger connectionLogger;
   public final BleEventLogger eventLogger;
   public final BleScanCoordinator reconnectPolicy;
   public final AnalyticsContext bleStore;
   public final HostIdController hostIdProvider;
   public final CoroutineContext coroutineContext;

   public BleConnector(BleCardreaderIdentifier reader, CardReaderComponents scanFactory, BluetoothStateReceiver connectionHolder, BleConnectionSettings connectionTimer, StateLogger stateLogger, StateLogger connectionLogger, BleEventLogger connectionStateSource, RealBluetoothUtils scanner, BleScanCoordinator reconnectPolicy, AnalyticsContext bleStore, HostIdController hostIdProvider, CoroutineContext coroutineContext) {
      this.reader = reader;
      this.bleDependencies = scanFactory;
      this.connectionHolder = connectionHolder;
      this.connectionTimer = connectionTimer;
      this.stateLogger = stateLogger;
      this.connectionLogger = connectionLogger;
      this.eventLogger = connectionStateSource;
      this.scanner = scanner;
      this.reconnectPolicy = reconnectPolicy;
      this.bleStore = bleStore;
      this.hostIdProvider = hostIdProvider;
      this.coroutineContext = coroutineContext;
      this.disconnectRelay = PublishRelay.create();
   }

   @Override
   public final void disconnect() {
      // Only emits Unit; any effect depends on whatever subscribes to disconnectRelay.
      this.disconnectRelay.accept(Unit.INSTANCE);
   }

   @Override
   public final Object initialState(Object props, Snapshot snapshot) {
      LogPriority priority = LogPriority.VERBOSE;
      LogcatLogger.Companion.getClass();
      // The starting state is fixed; props and snapshot play no part.
      return new PendingConnectionState(14, true, false, false);
   }

   @Override
   public final Object render(Object props, Object state, StatefulWorkflow.RenderContext context) {
      CardreaderConnectorProps connectorProps = (CardreaderConnectorProps) props;
      RenderState2 renderState = (RenderState2) state;
      this.stateLogger.onRendered(renderState);
      MutableStateFlow enabled = this.connectionHolder.enabledState;
      // The Bluetooth enabled flag is read from connectionHolder's state flow and wrapped before
      // it is turned into a Boolean worker.
      CollectorDispatchFlow enabledFlow = new CollectorDispatchFlow(enabled, (byte) 2);
      Class<Boolean> booleanClass = boolean.class;
      KType booleanType = Reflection.typeOf(booleanClass);
      FlowWorker enabledWorker = new FlowWorker(booleanType, enabledFlow);
      BleConnectorRenderStateLambda2 enabledHandler = new BleConnectorRenderStateLambda2(this);
      // Declared before any state check, so Bluetooth on or off changes reach
      // BleConnectorRenderStateLambda2 in every state.
      Workflows.runningWorker(context, enabledWorker, Reflection.typeOf(Worker.class, KTypeProjection.Companion.invariant(Reflection.typeOf(booleanClass))), "", enabledHandler);
      if (renderState instanceof BleConnectionStateEvent) {
         // Only this state type carries a connection handle, so the per-connection effects below
         // exist only while such a state is rendered.
         BleConnectionHandle handle = ((BleConnectionStateEvent) renderState).getHandle();
         // The handle must be the RealBleConnectionStateMachine, or this cast throws ClassCastException.
         R12StateDispatcher readerState = ((RealBleConnectionStateMachine) handle).readerState;
         CardreaderConnectionId connectionId = connectorProps.getCardreaderConnectionId();
         // Each of the four logging effects has its own key, so all run at once. Only the
         // state-change logger also receives the connection id taken from the props.
         context.runningSideEffect("logging-ble-state-changed-effect", new BleConnectorRenderLoggingLambda1(readerState, this, connectionId, null));
         context.runningSideEffect("logging-rssi-side-effect", new BleConnectorRenderLoggingLambda2(this, readerState, null));
         context.runningSideEffect("logging-serial-number-effect", new BleConnectorRenderLoggingLambda3(this, readerState, null));
         context.runningSideEffect("logging-connection-interval-effect", new BleConnectorRenderLoggingLambda4(this, readerState, null));
         PinPadSoundWorker soundWorker = new PinPadSoundWorker(handle);
         // PinPadSoundWorker is typed as a worker that emits nothing; if it ever emits, this
         // handler throws AssertionError, so it runs only for its effects.
         Workflows.runningWorker(context, soundWorker, Reflection.typeOf(PinPadSoundWorker.class), "", output -> {
            throw new AssertionError("Worker<Nothing> emitted " + output);
         });
         // Gets both this connector and the handle, which is how a disconnect request can reach
         // the live connection.
         context.runningSideEffect("disconnect-on-request", new BleConnectorRenderDisconnectLambda4(this, handle, null));
      }

      // Main's PendingConnectionState is not a RenderState2, so the state is tested as it came in.
      if (state instanceof PendingConnectionState) {
         // The Rx answers become a Flow through kotlinx-coroutines-rx2's asFlow (the scanner's scope
         // is main's BehaviorRelay of the Bluetooth permission).
         Flow scanFlow = RxConvertKt.asFlow(this.scanner.scope);
         BleCardreaderIdentifier logger = this.reader;
         // combine waits until all three sources have emitted once, then rebuilds the
         // ConnectionDecision on every change. distinctUntilChanged passes on only decisions that
         // differ from the previous one.
         Flow conditions = FlowKt.distinctUntilChanged(FlowKt.combine(enabled, scanFlow, (Flow) this.hostIdProvider.shouldConnect(logger), new BleConnectorRenderConditionLambda5(null)));
         KType conditionType = Reflection.typeOf(ConnectionDecision.class);
         FlowWorker conditionWorker = new FlowWorker(conditionType, conditions);
         // The worker key comes from the state, so moving to a PendingConnectionState with a
         // different key cancels the old decision worker and starts a fresh one.
         String workerKey = ((PendingConnectionState) state).workerKey;
         BleConnectorRenderStateLambda6 conditionHandler = new BleConnectorRenderStateLambda6(this, renderState, connectorProps);
         Workflows.runningWorker(context, conditionWorker, Reflection.typeOf(Worker.class, KTypeProjection.Companion.invariant(Reflection.typeOf(ConnectionDecision.class))), workerKey, conditionHandler);
      } else if (renderState instanceof BleConnectorEvent) {
         BleConnectorEvent event = (BleConnectorEvent) renderState;
         // The state and result workers are carried in the state, so the same worker objects are
         // offered on each render instead of being rebuilt.
         Worker stateWorker = event.stateWorker;
         BleConnectorRenderStateLambda7 stateHandler = new BleConnectorRenderStateLambda7(this);
         Workflows.runningWorker(context, stateWorker, Reflection.typeOf(Worker.class, KTypeProjection.Companion.invariant(Reflection.typeOf(R12State.class))), "", stateHandler);
         // The hardware-revision subscription exists only while the event asks for it, and stops
         // as soon as a render has the flag off.
         if (event.listenForHardwareRevision) {
            // The connection handle must be the RealBleConnectionStateMachine, or this cast throws
            // ClassCastException.
            Observable revisions = ((RealBleConnectionStateMachine) event.stateMachine).readerState.dataChannel.ofType(HardwareRevisionId.class);
            Flow revisionFlow = RxConvertKt.asFlow(revisions);
            KType revisionType = Reflection.typeOf(HardwareRevisionId.class);
            KType nullableRevisionType = Reflection.nullableTypeOf(HardwareRevisionId.class);
            KType platformRevisionType = Reflection.platformType(revisionType, nullableRevisionType);
            FlowWorker revisionWorker = new FlowWorker(platformRevisionType, revisionFlow);
            BleConnectorRenderEventLambda8 revisionHandler = new BleConnectorRenderEventLambda8(this);
            Workflows.runningWorker(context, revisionWorker, Reflection.typeOf(Worker.class, KTypeProjection.Companion.invariant(platformRevisionType)), "", revisionHandler);
         }

         Worker resultWorker = event.resultWorker;
         BleConnectorRenderStateLambda9 resultHandler = new BleConnectorRenderStateLambda9(this);
         // The result worker shares the empty key with the other workers but differs in output
         // type (ConnectionState), which keeps them apart.
         Workflows.runningWorker(context, resultWorker, Reflection.typeOf(Worker.class, KTypeProjection.Companion.invariant(Reflection.typeOf(ConnectionState.class))), "", resultHandler);
         if (event.sideChannelScanEnabled) {
            // Runs only while sideChannelScanEnabled is true on the current event.
            context.runningSideEffect("ble-side-channel-scan", new BleConnectorRenderSideChannelLambda10(this, null));
         }
      } else if (renderState instanceof ConnectedState) {
         // Once connected, only connection results are watched; the state-stream and revision
         // workers are no longer declared, so they stop.
         Worker resultWorker = ((ConnectedState) renderState).resultWorker;
         BleConnectorRenderStateLambda11 resultHandler = new BleConnectorRenderStateLambda11(this);
         Workflows.runningWorker(context, resultWorker, Reflection.typeOf(Worker.class, KTypeProjection.Companion.invariant(Reflection.typeOf(ConnectionState.class))), "", resultHandler);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Snapshot snapshotState(Object state) {
      // Nothing is snapshotted, so a restore falls back to initialState.
      return null;
   }
}
