/*
 * Schedules a prefetch of the lazy-list item at the given index. It reads the latest measure
 * result without recording a snapshot read. It then builds a prefetch request that carries that
 * result's child constraints and hands it to the executor of the prefetch sink. A posting executor
 * queues the request at priority 1 or 0, depending on the state's boolean flag, and is posted only
 * when not already scheduled. Any other executor schedules the request directly. With no sink, the
 * shared UniversalAdapter.TYPE_3 value is returned instead of a request.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface LazyPrefetchHelper {
    static Cancelable2 schedulePrefetch(LazyListStateHolder prefetchState, int index) {
        androidx.compose.foundation.lazy.b state = prefetchState.state;
        SnapshotHandle snapshot = SqlExecutor.currentSnapshot();
        Function1 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.getReadObserver();
        } else {
            readObserver = null;
        }
        // Read the measure result without registering a snapshot read
        SnapshotHandle previous = SqlExecutor.makeCurrentNonObservable(snapshot);
        MeasureResultInfo measureResult;
        try {
            measureResult = (MeasureResultInfo) state.f.getValue();
        } finally {
            // This runs in finally, so the previous snapshot is current again even if reading the
            // measure result throws.
            SqlExecutor.restoreNonObservable(snapshot, previous, readObserver);
        }
        PrefetchState prefetch = state.p;
        long constraints = measureResult.childConstraints;
        boolean highPriority = state.d;
        LazyPrefetchHelper2 prefetchCallback = new LazyPrefetchHelper2(index, measureResult);
        OidSink sink = prefetch.sink;
        if (sink != null) {
            SchedulerHelper schedulerHelper = prefetch.schedulerHelper;
            PrefetchExecutor executor = (PrefetchExecutor) sink.executor;
            boolean posting = executor instanceof PostingPrefetchExecutor;
            PrefetchRequest task = new PrefetchRequest(sink, index, schedulerHelper, prefetchCallback);
            task.constraints = new SizeUtils(constraints);
            if (posting) {
                if (highPriority) {
                    PostingPrefetchExecutor postingExecutor = (PostingPrefetchExecutor) executor;
                    postingExecutor.queue.add(new PrioritizedTask(1, task));
                    // The scheduled flag allows only one post per batch of work; later requests
                    // join the queue and ride on the post already pending.
                    if (!postingExecutor.scheduled) {
                        postingExecutor.scheduled = true;
                        postingExecutor.poster.post(postingExecutor);
                    }
                } else {
                    PostingPrefetchExecutor postingExecutor = (PostingPrefetchExecutor) executor;
                    postingExecutor.queue.add(new PrioritizedTask(0, task));
                    if (!postingExecutor.scheduled) {
                        postingExecutor.scheduled = true;
                        postingExecutor.poster.post(postingExecutor);
                    }
                }
            } else {
                executor.schedule(task);
            }
            MiscUtils.applyColorSpaceIfSupported(index, "compose:lazy:schedule_prefetch:index");
            return task;
        } else {
            return UniversalAdapter.TYPE_3;
        }
    }
}
