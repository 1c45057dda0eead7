/*
 * Tracks whether the faulty dip-slot override is active and renders that boolean. Every render
 * keeps a re-disable side effect running and watches payment results from the messenger, which
 * DipSlotResultAction handles. An auto-disable timer also runs, but only while props allow
 * auto-disable and the override is still off. The state starts as not overridden and is never
 * snapshotted.
 */
package com.squareup.cardreaders;

import com.squareup.cardreader.EmptyMarker;
import com.squareup.cardreader.PaymentFeatureOutput;
import com.squareup.cardreader.CardreaderMessenger;
import com.squareup.workflow1.Snapshot;
import com.squareup.workflow1.StatefulWorkflow;
import com.squareup.workflow1.Worker;
import com.squareup.workflow1.Workflows;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx2.RxConvertKt;

import unnamed.Clock2;
import unnamed.CollectorDispatchFlow;
import unnamed.DipSlotOverrideProps;
import unnamed.DipSlotOverrideState;
import unnamed.FlowWorker;
import unnamed.MetronLogger;

public final class DipSlotOverrideWorkflow extends StatefulWorkflow {
   public final EmptyMarker readerConnection;
   public final String slotKey;
   public final RealDipSlotDisabledSettingDataStore settingsStore;
   public final MetronLogger overrideTimer;
   public final Clock2 stateStore;

   public DipSlotOverrideWorkflow(EmptyMarker readerConnection, String slotKey, RealDipSlotDisabledSettingDataStore settingsStore, MetronLogger overrideTimer, Clock2 stateStore) {
      this.readerConnection = readerConnection;
      this.slotKey = slotKey;
      this.settingsStore = settingsStore;
      this.overrideTimer = overrideTimer;
      this.stateStore = stateStore;
   }

   @Override
   public final Object initialState(Object props, Snapshot snapshot) {
      // Starts with the override off, whatever props or snapshot say.
      return new DipSlotOverrideState(false);
   }

   @Override
   public final Object render(Object props, Object state, StatefulWorkflow.RenderContext context) {
      DipSlotOverrideProps overrideProps = (DipSlotOverrideProps) props;
      DipSlotOverrideState overrideState = (DipSlotOverrideState) state;
      boolean overridden = overrideState.isFaultyDipSlotFlagEnabled();
      DisableSavedDipSlot reDisable = new DisableSavedDipSlot(this);
      // The key is constant, so the side effect starts on the first render and keeps running. The
      // DisableSavedDipSlot built on later renders is ignored by the runtime while the key is
      // still running.
      context.runningSideEffect("re-disable-dip-slot", (scope, continuation) -> reDisable.run((Continuation) continuation));
      // Once the override is on, or props turn auto-disable off, the timer key is no longer
      // declared, and the running timer is cancelled.
      if (overrideProps.getAutoDisableEnabled() && !overridden) {
         ScheduleDipSlotTimeout timeout = new ScheduleDipSlotTimeout(this);
         context.runningSideEffect("auto-disable-timer", (scope, continuation) -> timeout.run((Continuation) continuation));
      }

      // readerConnection must be a CardreaderMessenger, or this cast throws. Payment results are
      // watched under the fixed key "cardPresenceOverride".
      Flow flow = RxConvertKt.asFlow(((CardreaderMessenger) this.readerConnection).responses.ofType(PaymentFeatureOutput.PaymentFeatureResult.class));
      // The payment results are wrapped in a CollectorDispatchFlow, selected by its byte argument,
      // before the FlowWorker is built.
      CollectorDispatchFlow resultFlow = new CollectorDispatchFlow(flow, (byte) 5);
      FlowWorker worker = new FlowWorker(Reflection.typeOf(PaymentFeatureOutput.PaymentFeatureResult.class), resultFlow);
      DipSlotResultAction handler = new DipSlotResultAction(this);
      Workflows.runningWorker(context, worker, Reflection.typeOf(Worker.class, KTypeProjection.Companion.invariant(Reflection.typeOf(PaymentFeatureOutput.PaymentFeatureResult.class))), "cardPresenceOverride", handler::invoke);
      // The rendering is only the boolean read from state; this workflow has no other output.
      return overridden;
   }

   @Override
   public final Snapshot snapshotState(Object state) {
      return null;
   }
}
