package com.s.pipeline;

import com.lorlatec.workflow.Pipeline;
import com.lorlatec.workflow.WorkflowContext;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;

import org.jetbrains.annotations.NotNull;

/**
 * A WorkflowContext as the steps written on a StepContext see it: the processing data, this flow's state, handing on
 * and sub-pipelines on the same state.
 */
public final class StepContext<T> {
    private final WorkflowContext<T> context;

    public StepContext(@NotNull WorkflowContext<T> context) {
        this.context = context;
    }

    @NotNull
    public ProcessingData getProcessingData() {
        return context.getData();
    }

    @NotNull
    public ProcessingData getData() {
        return context.getData();
    }

    public T getState() {
        return context.getTlvData();
    }

    public void proceed() {
        context.next();
    }

    /** Runs the pipeline on this flow's state; when it ends, this flow goes on. */
    public void run(@NotNull Pipeline<T> pipeline) {
        context.runSubflow(context.getTlvData(), pipeline);
    }
}
