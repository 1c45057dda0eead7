package com.squareup.cardreaders;

import com.squareup.cardreader.CardReaderFeatureOutput$OnTraceIdChanged;
import com.squareup.cardreader.CardreaderMessenger;
import com.squareup.cardreader.EmptyMarker;
import com.squareup.cardreader.FirmwareUpdateFeatureOutput$OnVersionInfo;
import com.squareup.cardreader.SystemFeatureOutput;
import com.squareup.workflow1.StatefulWorkflow;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.Flow;

import unnamed.DefaultWorkerKey;
import unnamed.FlowAdapter;
import unnamed.FlowWorker;
import unnamed.HashUtil;
import unnamed.MessageHub;
import unnamed.ParcelableItem;
import unnamed.ReaderState;
import unnamed.ReflectionFactory;
import unnamed.RenderContext;
import unnamed.StateSnapshot;
import unnamed.ViewUtils;
import unnamed.Worker2;

/**
 * Collects four kinds of reader messages. render returns the state unchanged, so the state changes
 * only through the handlers.
 */
public final class ReaderEventWorkflow extends StatefulWorkflow {
    public final EmptyMarker cardReader;
    public final StateLogger listener;

    public ReaderEventWorkflow(EmptyMarker cardReader, StateLogger listener) {
        super();
        // This fails fast with NullPointerException when cardReader is null, instead of failing
        // later in render.
        cardReader.getClass();
        this.cardReader = cardReader;
        this.listener = listener;
    }

    @Override
    public final StateSnapshot snapshotState(Object state) {
        return null;
    }

    @Override
    public final Object initialState(Object props, StateSnapshot snapshot) {
        // The state starts with an empty set, an item whose fields are all null, and an empty
        // list.
        return new ReaderState(SetsKt.emptySet(), new ParcelableItem(null, null, null), CollectionsKt.emptyList());
    }

    @Override
    public final Object render(Object version, Object rawState, RenderContext relay2) {
        ReaderState state = (ReaderState)rawState;
        this.listener.onRendered(state);
        // The cast requires the reader to be a CardreaderMessenger. All four streams are filtered
        // from this one hub.
        MessageHub hub = ((CardreaderMessenger)this.cardReader).responses;
        ReflectionFactory factory = Reflection.a;

        // Each message class gets its own filtered flow and worker.
        Flow flow = FlowAdapter.asFlow(hub.ofType(SystemFeatureOutput.ReaderErrorReceived.class));
        FlowWorker worker = new FlowWorker(factory.platformType(Reflection.b(SystemFeatureOutput.ReaderErrorReceived.class), Reflection.a(SystemFeatureOutput.ReaderErrorReceived.class)), flow);
        ReaderEventWorkflow$render$1 handler = new ReaderEventWorkflow$render$1(this);
        DefaultWorkerKey key = DefaultWorkerKey.DEFAULT;
        // The worker type differs for each message class, so all four subscriptions can share the
        // empty key without clashing.
        ViewUtils.subscribeWorkflow(relay2, worker, HashUtil.workerType(SystemFeatureOutput.ReaderErrorReceived.class, factory, Reflection.b(SystemFeatureOutput.ReaderErrorReceived.class), Worker2.class), "", handler);
        flow = FlowAdapter.asFlow(hub.ofType(SystemFeatureOutput.ReaderNotification.class));
        ViewUtils.subscribeWorkflow(relay2, new FlowWorker(factory.platformType(Reflection.b(SystemFeatureOutput.ReaderNotification.class), Reflection.a(SystemFeatureOutput.ReaderNotification.class)), flow), HashUtil.workerType(SystemFeatureOutput.ReaderNotification.class, factory, Reflection.b(SystemFeatureOutput.ReaderNotification.class), Worker2.class), "", new ReaderEventWorkflow$render$2(this));
        flow = FlowAdapter.asFlow(hub.ofType(CardReaderFeatureOutput$OnTraceIdChanged.class));
        ViewUtils.subscribeWorkflow(relay2, new FlowWorker(factory.platformType(Reflection.b(CardReaderFeatureOutput$OnTraceIdChanged.class), Reflection.a(CardReaderFeatureOutput$OnTraceIdChanged.class)), flow), HashUtil.workerType(CardReaderFeatureOutput$OnTraceIdChanged.class, factory, Reflection.b(CardReaderFeatureOutput$OnTraceIdChanged.class), Worker2.class), "", new ReaderEventWorkflow$render$3(this));
        flow = FlowAdapter.asFlow(hub.ofType(FirmwareUpdateFeatureOutput$OnVersionInfo.class));
        ViewUtils.subscribeWorkflow(relay2, new FlowWorker(factory.platformType(Reflection.b(FirmwareUpdateFeatureOutput$OnVersionInfo.class), Reflection.a(FirmwareUpdateFeatureOutput$OnVersionInfo.class)), flow), HashUtil.workerType(FirmwareUpdateFeatureOutput$OnVersionInfo.class, factory, Reflection.b(FirmwareUpdateFeatureOutput$OnVersionInfo.class), Worker2.class), "", new ReaderEventWorkflow$render$4(this));
        // The state itself is the rendering, so the parent sees exactly what the listener was
        // given.
        return state;
    }
}
