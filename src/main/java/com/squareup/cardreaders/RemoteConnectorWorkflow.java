/*
 * Workflow that tracks whether a remote card reader is connected. It starts Disconnected and logs
 * its state on each render. It also runs one worker over the reader's Boolean state stream,
 * passing each value to RemoteConnectorRender, which can change the state. Its rendering is always
 * Unit, and state is never snapshotted, so a restore starts again from Disconnected.
 */
package com.squareup.cardreaders;

import com.squareup.cardreader.MessageMarker;
import com.squareup.cardreader.ReaderSessionState;
import com.squareup.workflow1.Snapshot;
import com.squareup.workflow1.Worker;
import com.squareup.workflow1.Workflows;
import com.squareup.workflow1.StatefulWorkflow;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.rx2.RxConvertKt;

import unnamed.Disconnectable;
import unnamed.FlowWorker;
import unnamed.PointerSupport;

public final class RemoteConnectorWorkflow extends StatefulWorkflow implements Disconnectable {
    public final MessageMarker cardReader;
    public final StateLogger listener;
    public final PointerSupport router;

    /**
     * No null checks. A null reader fails only at the first render, and a null listener also fails
     * then.
     */
    public RemoteConnectorWorkflow(MessageMarker cardReader, PointerSupport router, StateLogger listener) {
        this.cardReader = cardReader;
        this.router = router;
        this.listener = listener;
    }

    @Override
    public final Snapshot snapshotState(Object state) {
        return null;
    }

    @Override
    public final Object initialState(Object props, Snapshot snapshot) {
        // Every new or restored instance begins Disconnected, because snapshotState returns null.
        return RemoteConnectionState.Disconnected;
    }

    @Override
    public final Object render(Object version, Object rawState, StatefulWorkflow.RenderContext relay2) {
        RemoteConnectionState state = (RemoteConnectionState)rawState;
        this.listener.onRendered(state);
        // The cast requires the reader to be a ReaderSessionState; any other MessageMarker throws
        // ClassCastException.
        Flow flow = RxConvertKt.asFlow(((ReaderSessionState)this.cardReader).stateStream);

        RemoteConnectorRender handler = new RemoteConnectorRender(this);
        // The worker's declared output type is Boolean, matching the stream's values. The empty
        // key is enough because only one worker runs here.
        Workflows.runningWorker(relay2, new FlowWorker(Reflection.typeOf(Boolean.class), flow), Reflection.typeOf(Worker.class, KTypeProjection.Companion.invariant(Reflection.typeOf(Boolean.class))), "", handler::invoke);
        // Callers get no data from the rendering; they observe the state through the listener.
        return Unit.INSTANCE;
    }

    @Override
    public final void disconnect() {
    }
}
