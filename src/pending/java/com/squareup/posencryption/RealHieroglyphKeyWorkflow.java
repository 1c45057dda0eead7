package com.squareup.posencryption;

import com.squareup.workflow1.StatefulWorkflow;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Reflection;

import unnamed.Clock2;
import unnamed.FetchKey;
import unnamed.HashUtil;
import unnamed.HieroglyphKeyProperties;
import unnamed.StateSnapshot;
import unnamed.TrackingEventListener;
import unnamed.ViewUtils;
import unnamed.Worker2;
import unnamed.ac5;
import unnamed.j0c;
import unnamed.mc5;
import unnamed.nc5;
import unnamed.ue6;

public final class RealHieroglyphKeyWorkflow extends StatefulWorkflow implements TrackingEventListener {
    public final ac5 keyProvider;
    public final Clock2 encryptor;
    public final CoroutineContext context;

    public RealHieroglyphKeyWorkflow(ac5 keyProvider, CoroutineContext context2, Clock2 encryptor2) {
        this.keyProvider = keyProvider;
        this.context = context2;
        this.encryptor = encryptor2;
    }

    @Override
    public final Object initialState(Object props, StateSnapshot snapshot) {
        return new FetchKey(0, 0L, false);
    }

    @Override
    public final Object render(Object renderProps, Object renderState, j0c context2) {
        HieroglyphKeyProperties renderProps2 = (HieroglyphKeyProperties) renderProps;
        nc5 renderState2 = (nc5) renderState;

        if (renderState2 instanceof FetchKey) {

            HieroglyphKeyFetchWorker worker = new HieroglyphKeyFetchWorker(
                    renderProps2.forceFetch || ((FetchKey) renderState2).forceFetch,
                    ((FetchKey) renderState2).retryCount,
                    ((FetchKey) renderState2).delayBeforeFetch,
                    keyProvider,
                    encryptor,
                    context);
            ViewUtils.subscribeWorkflow(context2,
                    worker,
                    Reflection.b(HieroglyphKeyFetchWorker.class),
                    "",
                    new RealHieroglyphKeyWorkflow$render$1(this, renderState2));
        } else if (renderState2 instanceof mc5) {
            ue6 typeArgument = ue6.c;
            ViewUtils.subscribeWorkflow(context2,
                    new com.squareup.workflow1.d(((mc5) renderState2).a, ""),
                    HashUtil.d(Unit.class, Worker2.class),
                    "",
                    new RealHieroglyphKeyWorkflow$render$2(this));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final StateSnapshot snapshotState(Object state) {
        return null;
    }
}
