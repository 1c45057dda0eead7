/*
 * Keeps a Hieroglyph key fetched by alternating two states. In a FetchKey state it runs a
 * HieroglyphKeyFetchWorker and hands its outputs to RenderEventAction; in a KeyReadyState it runs
 * a timer for the key's time to live, then RenderFetchAction. Rendering produces only Unit, and no
 * state is snapshotted, so the workflow always starts again from a fresh FetchKey.
 */
package com.squareup.posencryption;

import com.squareup.workflow1.Snapshot;
import com.squareup.workflow1.StatefulWorkflow;
import com.squareup.workflow1.Worker;
import com.squareup.workflow1.Workflows;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;

import unnamed.Clock2;
import unnamed.FetchKey;
import unnamed.HieroglyphKeyProperties;
import unnamed.KeyReadyState;
import unnamed.KeyRenderState;
import unnamed.TrackingEventListener;

public final class RealHieroglyphKeyWorkflow extends StatefulWorkflow implements TrackingEventListener {
    public final HieroglyphKeyProvider keyProvider;
    public final Clock2 encryptor;
    public final CoroutineContext context;

    public RealHieroglyphKeyWorkflow(HieroglyphKeyProvider keyProvider, CoroutineContext context2, Clock2 encryptor2) {
        this.keyProvider = keyProvider;
        this.context = context2;
        this.encryptor = encryptor2;
    }

    @Override
    public final Object initialState(Object props, Snapshot snapshot) {
        // Props and snapshot are both ignored, so the first render always starts a fetch.
        return new FetchKey(0, 0L, false);
    }

    @Override
    public final Object render(Object renderProps, Object renderState, StatefulWorkflow.RenderContext context2) {
        HieroglyphKeyProperties renderProps2 = (HieroglyphKeyProperties) renderProps;
        KeyRenderState renderState2 = (KeyRenderState) renderState;

        if (renderState2 instanceof FetchKey) {

            // forceRefresh is set when either the props or the state asks for it; the state's
            // delayBeforeFetch goes in as lastRefreshMillis, which doesSameWorkAs compares.
            HieroglyphKeyFetchWorker worker = new HieroglyphKeyFetchWorker(
                    renderProps2.forceFetch || ((FetchKey) renderState2).forceFetch,
                    ((FetchKey) renderState2).retryCount,
                    ((FetchKey) renderState2).delayBeforeFetch,
                    keyProvider,
                    encryptor,
                    context);
            // The empty key allows one fetch worker per render; RenderEventAction receives the
            // state that this render saw.
            Workflows.runningWorker(context2,
                    worker,
                    Reflection.typeOf(HieroglyphKeyFetchWorker.class),
                    "",
                    new RenderEventAction(this, renderState2)::invoke);
        } else if (renderState2 instanceof KeyReadyState) {
            KTypeProjection typeArgument = KTypeProjection.Companion.invariant(Reflection.typeOf(Unit.class));
            // The timer's delay comes from getTimeToLiveMs; when it fires, RenderFetchAction
            // handles the result.
            Workflows.runningWorker(context2,
                    Worker.Companion.timer(((KeyReadyState) renderState2).getTimeToLiveMs(), ""),
                    Reflection.typeOf(Worker.class, typeArgument),
                    "",
                    new RenderFetchAction(this)::invoke);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Snapshot snapshotState(Object state) {
        return null;
    }
}
