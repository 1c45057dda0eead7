/*
 * Connector workflow for a virtual reader, with nothing to tear down: disconnect does nothing.
 * Each render runs a worker whose flow emits a single Unit and completes, and that value is passed
 * to VirtualRenderFunction.
 */
package com.squareup.cardreaders;

import com.squareup.workflow1.StatelessWorkflow;
import com.squareup.workflow1.Worker;
import com.squareup.workflow1.Workflows;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.Disconnectable;
import unnamed.CardreaderConnectorProps;
import unnamed.FlowWorker;
import unnamed.WorkflowFactory;

public final class VirtualReaderConnector extends StatelessWorkflow implements Disconnectable {
    public final WorkflowFactory dependencies;

    public VirtualReaderConnector(WorkflowFactory dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final void disconnect() {
    }

    @Override
    public final Object render(Object props, StatelessWorkflow.RenderContext context) {
        CardreaderConnectorProps renderProps = (CardreaderConnectorProps) props;
        renderProps.getClass();
        // flowOf emits Unit once and then completes, so the handler gets exactly one output from
        // each worker run.
        Flow connectionFlow = FlowKt.flowOf(Unit.INSTANCE);
        FlowWorker worker = new FlowWorker(Reflection.typeOf(Unit.class), connectionFlow);
        VirtualRenderFunction handler = new VirtualRenderFunction(this);
        // The Unit worker type and the empty key together form this worker's identity from one
        // render to the next.
        Workflows.runningWorker(context, worker, Reflection.typeOf(Worker.class, KTypeProjection.Companion.invariant(Reflection.typeOf(Unit.class))), "", handler::invoke);
        return Unit.INSTANCE;
    }
}
