package com.squareup.cardreaders;

import com.squareup.cardreader.EmptyMarker;
import com.squareup.cardreader.PaymentFeatureOutput;
import com.squareup.cardreader.ReaderConnectionImpl;
import com.squareup.workflow1.StatefulWorkflow;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.Flow;

import unnamed.CollectorDispatchFlow;
import unnamed.DescriptorKind;
import unnamed.DipState;
import unnamed.FlowAdapter;
import unnamed.FlowWorker;
import unnamed.GenericTypes;
import unnamed.ReflectionFactory;
import unnamed.RenderContext;
import unnamed.RenderStateFlow;
import unnamed.StateSnapshot;
import unnamed.TypeMarker;
import unnamed.ViewUtils;
import unnamed.Worker2;

/**
 * Watches EMV payment output from the reader connection and renders whatever the current DipState
 * carries. The enabled value given at construction seeds the initial state.
 */
public final class StaleDipWorkflow extends StatefulWorkflow {
   public final EmptyMarker readerConnection;
   public final boolean enabled;
   public final StateLogger stateLogger;
   public final RenderStateFlow emvEvents;

   public StaleDipWorkflow(EmptyMarker readerConnection, boolean enabled, StateLogger stateLogger, RenderStateFlow emvEvents) {
      this.readerConnection = readerConnection;
      this.enabled = enabled;
      this.stateLogger = stateLogger;
      this.emvEvents = emvEvents;
   }

   @Override
   public final Object initialState(Object props, StateSnapshot snapshot) {
      // enabled is fixed for this workflow's lifetime. The second flag always starts false.
      return new DipState(this.enabled, false);
   }

   @Override
   public final Object render(Object props, Object state, RenderContext context) {
      DipState dipState = (DipState) state;
      this.stateLogger.onRendered(dipState);
      // readerConnection must be a ReaderConnectionImpl, or this cast throws. The flow and worker
      // are rebuilt on every render and subscribed under the fixed key "staledip".
      Flow flow = FlowAdapter.asFlow(((ReaderConnectionImpl) this.readerConnection).messenger.ofType(PaymentFeatureOutput.EmvPaymentFeatureOutput.class));
      CollectorDispatchFlow emvFlow = new CollectorDispatchFlow(flow, (byte) 21);
      DescriptorKind type = Reflection.b(PaymentFeatureOutput.EmvPaymentFeatureOutput.class);
      DescriptorKind nullableType = Reflection.a(PaymentFeatureOutput.EmvPaymentFeatureOutput.class);
      ReflectionFactory factory = Reflection.a;
      DescriptorKind platformType = factory.f(type, nullableType);
      FlowWorker worker = new FlowWorker(platformType, emvFlow);
      StaleDipWorkflow$render$2 handler = new StaleDipWorkflow$render$2(this);
      TypeMarker marker = TypeMarker.INSTANCE;
      ViewUtils.subscribeWorkflow(context, worker, GenericTypes.parameterizedPlatform(PaymentFeatureOutput.EmvPaymentFeatureOutput.class, factory, Reflection.b(PaymentFeatureOutput.EmvPaymentFeatureOutput.class), Worker2.class), "staledip", handler);
      // The rendering comes straight from the state, so it changes only when the handler replaces
      // the state.
      return dipState.rendering;
   }

   @Override
   public final StateSnapshot snapshotState(Object state) {
      // No snapshot is kept; a restart starts again from enabled and false.
      return null;
   }
}
