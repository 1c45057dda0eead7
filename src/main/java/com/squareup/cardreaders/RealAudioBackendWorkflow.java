/*
 * Runs the audio reader backend as a stateful workflow with Unit props and a Unit rendering. It
 * starts in AwaitingInitializeState, where each render runs a worker that waits for an
 * InitializeResult and hands it to AwaitInitializeResponse. States other than
 * AwaitingInitializeState start no worker here. It always reports itself enabled and asks for the
 * audio feature set.
 */
package com.squareup.cardreaders;

import com.squareup.cardreader.Lifecycle;
import com.squareup.cardreader.EmptyMarker;
import com.squareup.workflow1.Snapshot;
import com.squareup.workflow1.StatefulWorkflow;
import com.squareup.workflow1.Worker;
import com.squareup.workflow1.Workflows;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KTypeProjection;

import unnamed.SwipesRunningState;
import unnamed.SwitchingProviderFactory;
import unnamed.AwaitingInitializeState;
import unnamed.AudioBackendState;
import unnamed.CrossDataSource;
import unnamed.InitializeResult;
import unnamed.ClockHolder;
import unnamed.CreateFeaturesSource;
import unnamed.AppServiceFactory;
import unnamed.FlowWorker;
import unnamed.RenderContext2;

public final class RealAudioBackendWorkflow extends StatefulWorkflow implements CreateFeaturesSource {
    public final EmptyMarker cardReader;
    public final CardreaderConnectionId dependencies;
    public final ClockHolder storage;
    public final StateLogger renderer;
    public final RenderContext2 responses;
    public final AppServiceFactory analytics;
    public final SwitchingProviderFactory clock;
    public final CoroutineContext workerContext;

    public RealAudioBackendWorkflow(EmptyMarker cardReader, CardreaderConnectionId dependencies, ClockHolder storage, StateLogger loggingReporter, CrossDataSource loggingProperties, RenderContext2 responsePresenter, AppServiceFactory cardReaderStateProvider, SwitchingProviderFactory clockProvider, CoroutineContext workerContext) {
        super();
        // getClass() rejects a null cardReader or dependencies with NullPointerException; the
        // other arguments are stored unchecked.
        cardReader.getClass();
        dependencies.getClass();
        this.cardReader = cardReader;
        this.dependencies = dependencies;
        this.storage = storage;
        this.renderer = loggingReporter;
        this.responses = responsePresenter;
        this.analytics = cardReaderStateProvider;
        this.clock = clockProvider;
        this.workerContext = workerContext;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final Lifecycle.CreateFeatures createFeatures() {
        return Lifecycle.CreateFeatures.CreateAudioFeatures.INSTANCE;
    }

    @Override
    public final Object initialState(Object props, Snapshot snapshot) {
        ((Unit) props).getClass();
        // The snapshot is ignored, so even a restored workflow begins by awaiting initialization.
        return AwaitingInitializeState.INSTANCE;
    }

    @Override
    public final Object render(Object props, Object state, StatefulWorkflow.RenderContext context) {
        Unit renderProps = (Unit) props;
        AudioBackendState renderState = (AudioBackendState) state;
        renderProps.getClass();
        renderState.getClass();
        context.getClass();
        // Logging happens on every render pass before any branching, so an unchanged state is
        // logged again each time the workflow re-renders.
        this.renderer.onRendered(renderState);
        if (renderState instanceof AwaitingInitializeState) {
            AwaitInitializeResponse1 awaitResponse = new AwaitInitializeResponse1(this);
            kotlinx.coroutines.flow.Flow responseFlow = kotlinx.coroutines.flow.FlowKt.asFlow(awaitResponse);
            // The worker's flow comes from AwaitInitializeResponse1, which holds this workflow,
            // and its output type is InitializeResult, the type the handler receives.
            FlowWorker worker = new FlowWorker(Reflection.typeOf(InitializeResult.class), responseFlow);
            // Holds this workflow and receives each InitializeResult the worker emits, returning
            // the action that moves the state on.
            AwaitInitializeResponse handler = new AwaitInitializeResponse(this);
            KTypeProjection.Companion projection = KTypeProjection.Companion;
            // The worker is keyed by its InitializeResult type and the key "". It keeps running
            // across renders while the state stays AwaitingInitializeState and stops once the
            // state changes.
            Workflows.runningWorker(context, worker, Reflection.typeOf(Worker.class, KTypeProjection.Companion.invariant(Reflection.typeOf(InitializeResult.class))), "", handler);
        } else if (renderState instanceof SwipesRunningState) {
            // The output handler was the compiler's capture-free lambda singleton (RealAudioBackendWorkflow$render$1):
            // capturing nothing, it cannot build an action on this workflow, so it takes no action.
            context.renderChild(null, Unit.INSTANCE, "SwipesRunning", (kotlin.jvm.functions.Function1<Object, com.squareup.workflow1.WorkflowAction>) output -> com.squareup.workflow1.WorkflowAction.Companion.noAction());
            throw null;
        }
        // The rendering is Unit for every state that reaches this point.
        return Unit.INSTANCE;
    }

    @Override
    public final Snapshot snapshotState(Object state) {
        ((AudioBackendState) state).getClass();
        // A null snapshot saves no state, so after a restart initialState decides the state
        // afresh.
        return null;
    }
}
