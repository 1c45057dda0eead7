/*
 * A continuation step that hands a completed task to a follow-up on a given executor and always
 * returns Unit. Kind 0 delegates all scheduling to TaskFactory.continueOnExecutor. Any other kind
 * posts a ContinuationRunnable itself. If the executor throws while accepting that runnable, the
 * error is wrapped in an ExecutorException and stored in the completion holder instead of being
 * thrown to the caller.
 */
package unnamed;

import com.facebook.react.runtime.internal.bolts.ExecutorException;

import java.util.concurrent.Executor;

import kotlin.Unit;

public final class TaskContinuation implements InstanceSupplier {
    public final byte kind;
    public final TypedHolder2 completion;
    public final InstanceSupplier continuation;
    public final Executor executor;

    @Override // unnamed.InstanceSupplier
    public final Object continueWith(InitialValueSource initialValueSource) {
        switch (this.kind) {
            case 0:
                TaskFactory.continueOnExecutor(this.completion, this.continuation, initialValueSource, this.executor);
                return Unit.INSTANCE;
            default:
                try {
                    this.executor.execute(new ContinuationRunnable(this.continuation, initialValueSource, this.completion, (byte) 1));
                } catch (Exception e) {
                    this.completion.setException(new ExecutorException(e));
                }
                return Unit.INSTANCE;
        }
    }

    public TaskContinuation(TypedHolder2 typedHolder2, InstanceSupplier instanceSupplier, Executor executor, byte b) {
        this.kind = b;
        this.completion = typedHolder2;
        this.continuation = instanceSupplier;
        this.executor = executor;
    }
}
