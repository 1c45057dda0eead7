package com.lorlatec.workflow;

import com.lantafen.commands.CardCommands;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Where a step of a pipeline runs: the transaction's processing data, this flow's own data (the tlv data), the
 * card, and the moves on (next, finish, stop, or an outcome through Outcomes). A sub-flow that ends hands on to the
 * step after the one that started it.
 */
public final class WorkflowContext<T> {
    private final Workflow workflow;
    private final List<Step<?>> steps;
    private final T tlvData;
    private final WorkflowContext<?> parent;
    private int index = -1;

    WorkflowContext(Workflow workflow, Pipeline<T> pipeline, T tlvData, WorkflowContext<?> parent) {
        this.workflow = workflow;
        this.steps = pipeline.getSteps();
        this.tlvData = tlvData;
        this.parent = parent;
    }

    @NotNull
    public Workflow getWorkflow() {
        return workflow;
    }

    @NotNull
    public ProcessingData getData() {
        return workflow.getData();
    }

    /** The session's data: the same processing data. */
    @NotNull
    public ProcessingData session() {
        return workflow.getData();
    }

    public T getTlvData() {
        return tlvData;
    }

    @NotNull
    public CardCommands reader() {
        return workflow.getReader();
    }

    /** Runs the next step of this flow; after the last, the flow ends. */
    @SuppressWarnings("unchecked")
    public void next() {
        if (!workflow.isActive()) {
            return;
        }
        index++;
        if (index < steps.size()) {
            ((Step<Object>) steps.get(index)).execute(workflow, this);
        } else {
            finish();
        }
    }

    /** Ends this flow: the flow that started it goes on. */
    public void finish() {
        index = steps.size();
        if (parent != null) {
            parent.next();
        }
    }

    /** Ends the workflow in the state, with no message. */
    public void finish(@NotNull WorkflowStates state) {
        Outcomes.Defaults.finish(this, state, null, false, 6);
    }

    /** Stops the whole workflow, with no outcome. */
    public void stop() {
        workflow.stop();
    }

    /** Runs the pipeline on its own data; when it ends, this flow goes on. */
    public <S> void runSubflow(S data, @NotNull Pipeline<S> pipeline) {
        new WorkflowContext<>(workflow, pipeline, data, this).next();
    }

    /** Runs a block of card exchanges (a card lost in it ends the transaction: present it again). */
    public void launch(@NotNull Function0<Unit> block) {
        block.invoke();
    }
}
