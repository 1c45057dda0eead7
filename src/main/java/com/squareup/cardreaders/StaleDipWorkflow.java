/*
 * Watches EMV payment output from the reader messenger to track a stale dip, with state in
 * DipState. The state starts from the constructor's enabled flag and a second field set to false.
 * Each render logs the state, declares the worker whose events StaleDipWorkflowRender2 handles,
 * and returns the rendering held in the state. No snapshot is kept, so a restore starts again from
 * the constructor flag.
 */
package com.squareup.cardreaders;

import com.squareup.cardreader.EmptyMarker;
import com.squareup.cardreader.PaymentFeatureOutput;
import com.squareup.cardreader.CardreaderMessenger;
import com.squareup.workflow1.Snapshot;
import com.squareup.workflow1.StatefulWorkflow;
import com.squareup.workflow1.Worker;
import com.squareup.workflow1.Workflows;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx2.RxConvertKt;

import unnamed.CollectorDispatchFlow;
import unnamed.DipState;
import unnamed.FlowWorker;
import unnamed.RenderStateFlow;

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
   public final Object initialState(Object props, Snapshot snapshot) {
      // The second field always starts false; only the first depends on construction.
      return new DipState(this.enabled, false);
   }

   @Override
   public final Object render(Object props, Object state, StatefulWorkflow.RenderContext context) {
      DipState dipState = (DipState) state;
      // Only states that are SafeToStringable are logged; see StateLogger.
      this.stateLogger.onRendered(dipState);
      // readerConnection must be a CardreaderMessenger, or this cast throws. The flow and worker
      // are rebuilt on every render and subscribed under the fixed key "staledip".
      Flow flow = RxConvertKt.asFlow(((CardreaderMessenger) this.readerConnection).responses.ofType(PaymentFeatureOutput.EmvPaymentFeatureOutput.class));
      // The EMV outputs are wrapped in a CollectorDispatchFlow, selected by its byte argument,
      // before the FlowWorker is built.
      CollectorDispatchFlow emvFlow = new CollectorDispatchFlow(flow, (byte) 21);
      FlowWorker worker = new FlowWorker(Reflection.typeOf(PaymentFeatureOutput.EmvPaymentFeatureOutput.class), emvFlow);
      StaleDipWorkflowRender2 handler = new StaleDipWorkflowRender2(this);
      Workflows.runningWorker(context, worker, Reflection.typeOf(Worker.class, KTypeProjection.Companion.invariant(Reflection.typeOf(PaymentFeatureOutput.EmvPaymentFeatureOutput.class))), "staledip", handler::invoke);
      // Returns the rendering stored in the state, not the state itself, so handlers change the
      // output only by producing a new DipState.
      return dipState.rendering;
   }

   @Override
   public final Snapshot snapshotState(Object state) {
      return null;
   }
}
