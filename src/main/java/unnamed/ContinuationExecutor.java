/*
 * Receives a finished Task3 and schedules a TaskRunnable2 that carries the source, the
 * continuation and that task on the given executor. If handing the runnable to the executor
 * throws, nothing runs, and the source is failed with the error wrapped in an ExecutorException.
 */
package unnamed;

import bolts.ExecutorException;

import java.util.concurrent.Executor;

public final class ContinuationExecutor implements ResultReceiver {
    public final TaggedAdapter source;
    public final ResultReceiver continuation;
    public final Executor executor;

    public ContinuationExecutor(TaggedAdapter source, ResultReceiver continuation, Executor executor) {
        this.source = source;
        this.continuation = continuation;
        this.executor = executor;
    }

    @Override
    public final void receive(Task3 task) {
        TaggedAdapter src = this.source;
        ResultReceiver cont = this.continuation;
        Executor exec = this.executor;
        try {
            exec.execute(new TaskRunnable2(src, cont, task, (byte) 10));
        } catch (Exception e) {
            src.setException(new ExecutorException(e));
        }
    }
}
