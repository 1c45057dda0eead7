/*
 * Workflow that listens to a card reader's response stream and turns four kinds of reader output
 * into actions. It handles reader errors, reader notifications, trace id changes and version info.
 * Each render logs the current state, then starts one worker per output type. Each worker filters
 * the shared response observable with ofType and hands matching items to its action object. The
 * state holds a set, trace id info and a list. It is never snapshotted, so a restored workflow
 * starts again from the empty initial state.
 */
package com.squareup.cardreaders;

import com.squareup.cardreader.CardReaderFeatureOutput;
import com.squareup.cardreader.CardreaderMessenger;
import com.squareup.cardreader.EmptyMarker;
import com.squareup.cardreader.OnVersionInfo;
import com.squareup.cardreader.SystemFeatureOutput;
import com.squareup.workflow1.Snapshot;
import com.squareup.workflow1.StatefulWorkflow;
import com.squareup.workflow1.Worker;
import com.squareup.workflow1.Workflows;

import io.reactivex.Observable;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx2.RxConvertKt;

import unnamed.CardreaderTraceIdInfo;
import unnamed.FlowWorker;
import unnamed.ReaderState;

public final class ReaderEventWorkflow extends StatefulWorkflow {
    public final EmptyMarker cardReader;
    public final StateLogger listener;

    public ReaderEventWorkflow(EmptyMarker cardReader, StateLogger listener) {
        super();
        // Null check on the reader. The listener is not checked and is called on every render.
        cardReader.getClass();
        this.cardReader = cardReader;
        this.listener = listener;
    }

    @Override
    public final Snapshot snapshotState(Object state) {
        // No snapshot is written, so state is not carried across a restore.
        return null;
    }

    @Override
    public final Object initialState(Object props, Snapshot snapshot) {
        // Starts with an empty set, trace id info with all three parts null, and an empty list.
        return new ReaderState(SetsKt.emptySet(), new CardreaderTraceIdInfo(null, null, null), CollectionsKt.emptyList());
    }

    @Override
    public final Object render(Object version, Object rawState, StatefulWorkflow.RenderContext relay2) {
        ReaderState state = (ReaderState)rawState;
        // Runs before the workers are declared, so the listener sees every state the workflow
        // renders, including repeats.
        this.listener.onRendered(state);
        // The cast requires the reader to be a CardreaderMessenger. Any other EmptyMarker throws
        // ClassCastException.
        Observable hub = ((CardreaderMessenger)this.cardReader).responses;

        Flow flow = RxConvertKt.asFlow(hub.ofType(SystemFeatureOutput.ReaderErrorReceived.class));
        FlowWorker worker = new FlowWorker(Reflection.typeOf(SystemFeatureOutput.ReaderErrorReceived.class), flow);
        ReaderErrorAction handler = new ReaderErrorAction(this);
        // All four workers use the empty key. Each one is told apart by the worker type built with
        // Reflection.typeOf, so they do not collide across renders.
        Workflows.runningWorker(relay2, worker, Reflection.typeOf(Worker.class, KTypeProjection.Companion.invariant(Reflection.typeOf(SystemFeatureOutput.ReaderErrorReceived.class))), "", handler::invoke);
        Flow notifications = RxConvertKt.asFlow(hub.ofType(SystemFeatureOutput.ReaderNotification.class));
        Workflows.runningWorker(relay2, new FlowWorker(Reflection.typeOf(SystemFeatureOutput.ReaderNotification.class), notifications), Reflection.typeOf(Worker.class, KTypeProjection.Companion.invariant(Reflection.typeOf(SystemFeatureOutput.ReaderNotification.class))), "", new ReaderNotificationAction(this)::invoke);
        Flow traceIds = RxConvertKt.asFlow(hub.ofType(CardReaderFeatureOutput.OnTraceIdChanged.class));
        Workflows.runningWorker(relay2, new FlowWorker(Reflection.typeOf(CardReaderFeatureOutput.OnTraceIdChanged.class), traceIds), Reflection.typeOf(Worker.class, KTypeProjection.Companion.invariant(Reflection.typeOf(CardReaderFeatureOutput.OnTraceIdChanged.class))), "", new TraceIdAction(this)::invoke);
        Flow versions = RxConvertKt.asFlow(hub.ofType(OnVersionInfo.class));
        Workflows.runningWorker(relay2, new FlowWorker(Reflection.typeOf(OnVersionInfo.class), versions), Reflection.typeOf(Worker.class, KTypeProjection.Companion.invariant(Reflection.typeOf(OnVersionInfo.class))), "", new VersionInfoAction(this)::invoke);
        // The state itself is the rendering.
        return state;
    }
}
