/*
 * Runs a nested workflow of prepare, process and finalize steps on transaction data supplied
 * through a DataMapper. The public constructor supplies a TransactionMapper, and the private one
 * takes the mapper as an argument. Each execute call builds a new pipeline.
 */
package com.lorlatec.subworkflow;

import com.lorlatec.statemachine.StateMachine;
import com.lorlatec.substeps.FinalizeDataStep;
import com.lorlatec.substeps.PrepareDataStep;
import com.lorlatec.substeps.ProcessDataStep;
import com.lorlatec.transaction.TransactionData;
import com.s.transaction.TransactionMapper;
import com.lorlatec.workflow.DataMapper;
import com.lorlatec.workflow.Pipeline;
import com.lorlatec.workflow.Step;
import com.lorlatec.workflow.TransactionContext;

import org.jetbrains.annotations.NotNull;

public final class SubWorkflowStep implements Step {
    @NotNull
    private final DataMapper<TransactionData> terminal;

    private SubWorkflowStep(DataMapper<TransactionData> terminal) {
        this.terminal = terminal;
    }

    @Override
    public final void handle(StateMachine machine, Object data) {
        // The raw state-machine input is cast to TransactionContext, so any other type throws
        // ClassCastException.
        Step.DefaultImpls.handle(this, machine, (TransactionContext) data);
    }

    public SubWorkflowStep() {
        this(new TransactionMapper());
    }

    @Override
    public final void execute(TransactionContext context) {
        // The steps are chained in this order: PrepareDataStep, then ProcessDataStep, then
        // FinalizeDataStep.
        context.runSubWorkflow(this.terminal, new Pipeline().then(new PrepareDataStep()).then(new ProcessDataStep()).then(new FinalizeDataStep()));
    }
}
