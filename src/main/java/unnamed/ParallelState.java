/*
 * Shared state for a fixed-size parallel run: two arrays of length size, values and jobs, a
 * mutable index that starts at 0, and the CoroutineContext they share.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ParallelState {
    public final CoroutineResultSink[] jobs;
    public final CoroutineContext context;
    public int index;
    public final Object[] values;

    public ParallelState(int size, CoroutineContext context) {
        this.context = context;
        this.values = new Object[size];
        this.jobs = new CoroutineResultSink[size];
    }
}
