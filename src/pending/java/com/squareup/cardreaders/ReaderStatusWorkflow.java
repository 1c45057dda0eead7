package com.squareup.cardreaders;

import com.squareup.cardreader.PaymentFeatureOutput;
import com.squareup.cardreader.PowerFeatureOutput$OnPowerStatus;
import com.squareup.cardreader.CardreaderMessenger;
import com.squareup.cardreader.EmptyMarker;

import kotlin.jvm.internal.Reflection;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.flow.Flow;

import unnamed.DescriptorKind;
import unnamed.BatteryLevelState;
import unnamed.MessageHub;
import unnamed.MapFunction;
import unnamed.FlowWorker;
import unnamed.SingleMap;
import unnamed.FlowAdapter;
import unnamed.FlowFactory;

public abstract class ReaderStatusWorkflow {

    /**
     * kotlin.time Duration of 30 seconds, kept in Duration's packed Long encoding rather than as
     * plain milliseconds.
     */
    public static final long timeout = DurationKt.toDuration(30, DurationUnit.SECONDS);

    /**
     * Emits BatteryLevelState values built from power-status responses. The cast requires the
     * reader to be a CardreaderMessenger, and isEnabled and the reader go to the first step.
     */
    public static final FlowWorker batteryStatusFlow(final boolean isEnabled, final EmptyMarker cardreader) {
        final MessageHub result = FlowFactory.createFlow(((CardreaderMessenger) cardreader).responses.ofType(PowerFeatureOutput$OnPowerStatus.class), new ReaderStatusWorkflowKt$batteryWorker$1(isEnabled, cardreader));

        final ReaderStatusWorkflowKt$batteryWorker$2 mapper = ReaderStatusWorkflowKt$batteryWorker$2.INSTANCE;
        final MapFunction mapFunction25 = new MapFunction(mapper, (byte) 25);
        final SingleMap mapOperatorFlow = new SingleMap(result, mapFunction25, (byte) 3);
        Flow flow = FlowAdapter.asFlow(mapOperatorFlow);

        // The worker's type descriptor must name the type the mapper emits; change both together.
        final DescriptorKind type = Reflection.a.f(Reflection.b(BatteryLevelState.class), Reflection.a(BatteryLevelState.class));
        return new FlowWorker(type, flow);
    }

    /**
     * Same shape as batteryStatusFlow, but for card-presence changes, and it emits Booleans.
     */
    public static final FlowWorker cardPresenceFlow(final boolean isEnabled, final EmptyMarker cardreader) {
        final MessageHub responseFlow = FlowFactory.createFlow(((CardreaderMessenger) cardreader).responses.ofType(PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged.class), new ReaderStatusWorkflowKt$cardPresenceWorker$1(isEnabled, cardreader));

        final ReaderStatusWorkflowKt$cardPresenceWorker$2 mapper = ReaderStatusWorkflowKt$cardPresenceWorker$2.INSTANCE;
        final MapFunction mapFunction24 = new MapFunction(mapper, (byte) 24);
        final SingleMap mapOperatorFlow = new SingleMap(responseFlow, mapFunction24, (byte) 3);
        Flow flow = FlowAdapter.asFlow(mapOperatorFlow);

        final DescriptorKind type = Reflection.a.f(Reflection.b(Boolean.class), Reflection.a(Boolean.class));
        return new FlowWorker(type, flow);
    }
}
