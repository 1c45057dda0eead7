package com.squareup.cardreaders;

import com.squareup.cardreader.EmptyMarker;
import com.squareup.cardreader.PaymentFeatureOutput;
import com.squareup.cardreader.ReaderConnectionImpl;
import com.squareup.workflow1.StatefulWorkflow;

import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.Flow;

import unnamed.ActionDispatcher;
import unnamed.Clock2;
import unnamed.CollectorDispatchFlow;
import unnamed.DescriptorKind;
import unnamed.DipSlotOverrideProps;
import unnamed.DipSlotOverrideState;
import unnamed.FlowAdapter;
import unnamed.FlowWorker;
import unnamed.GenericTypes;
import unnamed.MetronLogger;
import unnamed.ReflectionFactory;
import unnamed.RenderContext;
import unnamed.StateSnapshot;
import unnamed.TypeMarker;
import unnamed.ViewUtils;
import unnamed.Worker2;

/**
 * Tracks whether the dip slot has been overridden and renders that flag as a Boolean.
 */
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
   public final Object initialState(Object props, StateSnapshot snapshot) {
      // Always starts with no override.
      return new DipSlotOverrideState(false);
   }

   @Override
   public final Object render(Object props, Object state, RenderContext context) {
      DipSlotOverrideProps overrideProps = (DipSlotOverrideProps) props;
      DipSlotOverrideState overrideState = (DipSlotOverrideState) state;
      boolean overridden = overrideState.overridden;
      DipSlotOverrideWorkflow$render$1 reDisable = new DipSlotOverrideWorkflow$render$1(this, null);
      ActionDispatcher actions = context.dispatcher;
      // The re-disable handler is registered on every render, whatever the override state or
      // props.
      actions.registerHandler("re-disable-dip-slot", reDisable);
      // The auto-disable timer runs only while props allow it and no override is active. Once the
      // state is overridden, later renders stop registering it.
      if (overrideProps.autoDisableEnabled && !overridden) {
         actions.registerHandler("auto-disable-timer", new DipSlotOverrideWorkflow$render$2(this, null));
      }

      // readerConnection must be a ReaderConnectionImpl, or this cast throws. Payment results are
      // watched under the fixed key "cardPresenceOverride".
      Flow flow = FlowAdapter.asFlow(((ReaderConnectionImpl) this.readerConnection).messenger.ofType(PaymentFeatureOutput.PaymentFeatureResult.class));
      CollectorDispatchFlow resultFlow = new CollectorDispatchFlow(flow, (byte) 5);
      DescriptorKind type = Reflection.b(PaymentFeatureOutput.PaymentFeatureResult.class);
      DescriptorKind nullableType = Reflection.a(PaymentFeatureOutput.PaymentFeatureResult.class);
      ReflectionFactory factory = Reflection.a;
      DescriptorKind platformType = factory.f(type, nullableType);
      FlowWorker worker = new FlowWorker(platformType, resultFlow);
      DipSlotOverrideWorkflow$render$4 handler = new DipSlotOverrideWorkflow$render$4(this);
      TypeMarker marker = TypeMarker.INSTANCE;
      ViewUtils.subscribeWorkflow(context, worker, GenericTypes.parameterizedPlatform(PaymentFeatureOutput.PaymentFeatureResult.class, factory, Reflection.b(PaymentFeatureOutput.PaymentFeatureResult.class), Worker2.class), "cardPresenceOverride", handler);
      // The rendering is the overridden flag itself.
      return overridden;
   }

   @Override
   public final StateSnapshot snapshotState(Object state) {
      // No snapshot is kept, so an override is lost on restart and the state begins false again.
      return null;
   }
}
