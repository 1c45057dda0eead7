package com.lorlatec.workflow;

import com.lorlatec.statemachine.StateMachine;
import com.lorlatec.task.Task;

/**
 * One step of a transaction's workflow. A step is written in one of two forms: on a WorkflowContext
 * ({@code process}, entered by {@code execute(Task, Object)}), or on a TransactionContext, the same flow seen through
 * its data ({@code execute(TransactionContext)}, entered by {@code handle}). Each form reaches the other through the
 * defaults, so a pipeline runs both alike.
 */
public interface Step<T> {
    /** The pipeline's entry. */
    default void execute(Task task, Object context) {
        Runner.execute(this, task, (WorkflowContext<T>) context);
    }

    default void process(WorkflowContext<T> context) {
        handle(context.getWorkflow(), new TransactionContext<>(context));
    }

    default void handle(StateMachine machine, Object data) {
        DefaultImpls.handle(this, machine, (TransactionContext<T>) data);
    }

    default void execute(TransactionContext<T> context) {
        process(context.getWorkflowContext());
    }

    final class Runner {
        private Runner() {
        }

        public static <T> void execute(Step<T> step, Task task, WorkflowContext<T> context) {
            if (task.isActive()) {
                step.process(context);
            }
        }
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static <T> void handle(Step<T> step, StateMachine machine, TransactionContext<T> context) {
            if (machine.isActive()) {
                step.execute(context);
            }
        }
    }
}
