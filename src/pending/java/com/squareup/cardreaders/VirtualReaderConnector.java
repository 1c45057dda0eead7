package com.squareup.cardreaders;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import unnamed.HashUtil;
import unnamed.StatelessRenderContext;
import unnamed.StatefulWorkflowHost;
import unnamed.FlowBuilder;
import unnamed.TypedHolder2;
import unnamed.Disconnectable;
import unnamed.CardreaderConnectorProps;
import unnamed.FlowWorker;
import unnamed.DefaultWorkerKey;
import unnamed.Worker2;
import unnamed.ViewUtils;

public final class VirtualReaderConnector extends StatefulWorkflowHost implements Disconnectable {
    public final TypedHolder2 dependencies;

    public VirtualReaderConnector(TypedHolder2 dependencies) {
        this.dependencies = dependencies;
    }

    /**
     * This connector holds no connection, so there is nothing to release.
     */
    @Override
    public final void disconnect() {
    }

    @Override
    public final Object render(Object props, StatelessRenderContext context) {
        CardreaderConnectorProps renderProps = (CardreaderConnectorProps) props;
        renderProps.getClass();
        VirtualReaderConnector$render$1 connection = new VirtualReaderConnector$render$1(null);
        FlowBuilder connectionFlow = new FlowBuilder(connection);
        FlowWorker worker = new FlowWorker(Reflection.b(Unit.class), connectionFlow);
        VirtualReaderConnector$render$2 handler = new VirtualReaderConnector$render$2(this);
        DefaultWorkerKey projection = DefaultWorkerKey.DEFAULT;
        // The key stays the same on every render, so the connection worker starts once and keeps
        // running through re-renders. Its Unit output goes to the handler.
        ViewUtils.runningWorker(context, worker, HashUtil.workerType(Unit.class, Worker2.class), "", handler);
        return Unit.INSTANCE;
    }
}
