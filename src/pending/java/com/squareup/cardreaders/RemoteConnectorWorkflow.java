package com.squareup.cardreaders;

import com.squareup.cardreader.MessageMarker;
import com.squareup.cardreader.MessageMarkerImpl;
import com.squareup.workflow1.StatefulWorkflow;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.Flow;

import unnamed.DefaultWorkerKey;
import unnamed.Disconnectable;
import unnamed.FlowAdapter;
import unnamed.FlowWorker;
import unnamed.HashUtil;
import unnamed.PointerSupport;
import unnamed.ReflectionFactory;
import unnamed.RenderContext;
import unnamed.StateSnapshot;
import unnamed.ViewUtils;
import unnamed.Worker2;

/**
 * Tracks the remote connection state. Each render reports the state and subscribes to the reader's
 * state stream.
 */
public final class RemoteConnectorWorkflow extends StatefulWorkflow implements Disconnectable {
    public final MessageMarker cardReader;
    public final StateLogger listener;
    public final PointerSupport router;

    public RemoteConnectorWorkflow(MessageMarker cardReader, PointerSupport router, StateLogger listener) {
        this.cardReader = cardReader;
        this.router = router;
        this.listener = listener;
    }

    @Override
    public final StateSnapshot snapshotState(Object state) {
        // No snapshot is kept, so a restored workflow starts again from Disconnected.
        return null;
    }

    @Override
    public final Object initialState(Object props, StateSnapshot snapshot) {
        return RemoteConnectionState.Disconnected;
    }

    @Override
    public final Object render(Object version, Object rawState, RenderContext relay2) {
        RemoteConnectionState state = (RemoteConnectionState)rawState;
        // The listener is called on every render, including repeated renders of the same state.
        this.listener.onRendered(state);
        // The cast requires the reader to be a MessageMarkerImpl; any other MessageMarker throws
        // ClassCastException.
        Flow flow = FlowAdapter.asFlow(((MessageMarkerImpl)this.cardReader).stateStream);
        ReflectionFactory factory = Reflection.a;

        RemoteConnector$render$1 handler = new RemoteConnector$render$1(this);
        DefaultWorkerKey key = DefaultWorkerKey.DEFAULT;
        // The worker is identified by its Boolean type and the empty key, so another Boolean
        // worker in this render would need a different key.
        ViewUtils.subscribeWorkflow(relay2, new FlowWorker(factory.platformType(Reflection.b(Boolean.class), Reflection.a(Boolean.class)), flow), HashUtil.workerType(Boolean.class, factory, Reflection.b(Boolean.class), Worker2.class), "", handler);
        return Unit.INSTANCE;
    }

    @Override
    public final void disconnect() {
    }
}
