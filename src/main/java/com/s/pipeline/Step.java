package com.s.pipeline;

import com.lorlatec.workflow.WorkflowContext;
import com.s.callback.Callback;
import com.s.observe.StepObserver;

import org.jetbrains.annotations.NotNull;

/**
 * A workflow step written on a StepContext: a {@link com.lorlatec.workflow.Step} whose work is {@code execute}, entered
 * by {@code accept} or {@code dispatch} as a pipeline runs it.
 */
public interface Step<T> extends com.lorlatec.workflow.Step<T> {
    void execute(@NotNull StepContext<T> context);

    @Override
    default void process(WorkflowContext<T> context) {
        accept(context.getWorkflow(), new StepContext<>(context));
    }

    default void accept(StepObserver observer, Object context) {
        DefaultImpls.accept(this, observer, (StepContext<T>) context);
    }

    default void dispatch(Callback<? super StepContext<T>> callback, Object context) {
        DefaultImpls.dispatch(this, callback, (StepContext<T>) context);
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static <T> void accept(Step<T> step, StepObserver observer, StepContext<T> context) {
            if (observer.isActive()) {
                step.execute(context);
            }
        }

        public static <T> void dispatch(Step<T> step, Callback<? super StepContext<T>> callback, StepContext<T> context) {
            if (callback.isActive()) {
                step.execute(context);
            }
        }
    }
}
