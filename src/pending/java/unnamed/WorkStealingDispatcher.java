/*
 * Coroutine dispatcher that queues every task in a lock-guarded, insertion-ordered set, then also
 * schedules a resumption of the task on a delegate dispatcher. drainQueue lets the calling thread
 * take queued tasks itself and run them in order until the queue is empty. Dispatchers made by
 * limitedParallelism share the same lock and queue, so draining any one of them runs tasks
 * dispatched through all of them.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;

public class WorkStealingDispatcher extends CoroutineDispatcher {

    public final kotlin.coroutines.d delegate;

    public final Object lock;

    public final LinkedHashSet queue;
    public static final int NO_FLAGS = 0;

    public WorkStealingDispatcher(kotlin.coroutines.d delegate, Object lock, LinkedHashSet queue) {
        this.delegate = delegate;
        // A null lock or queue gets a fresh one, so only instances given the same objects share
        // work.
        this.lock = lock == null ? new Object() : lock;
        if (queue == null) {
            queue = new LinkedHashSet();
        }
        this.queue = queue;
    }

    public final void drainQueue() {
        QueuedTask task;
        do {
            synchronized (this.lock) {
                Iterator it = this.queue.iterator();
                // Only the removal happens under the lock. The task runs outside it, so other
                // threads can keep dispatching meanwhile.
                if (it.hasNext()) {
                    task = (QueuedTask) it.next();
                    it.remove();
                } else {
                    task = null;
                }
            }
            if (task != null) {
                task.executed = true;
                DelegatedResumption continuation = task.continuation;
                if (continuation != null) {
                    WorkStealingDispatcher owner = task.dispatcher;
                    // A task still holding a pending resumption has that resumption passed to the
                    // delegate's x0 and then cleared, before its runnable runs on this thread.
                    if (continuation != task) {
                        CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) owner.delegate;
                        coroutineDispatcher.x0(continuation);
                    }
                    task.continuation = null;
                }
                // The loop repeats until a pass finds the queue empty.
                task.runnable.run();
            }
        } while (task != null);
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        QueuedTask task = new QueuedTask(this, coroutineContext, runnable);
        synchronized (this.lock) {
            // The task is queued before its resumption is attached, so a drain on another thread
            // can take it while continuation is still null and just run it.
            this.queue.add(task);
        }
        CoroutineDispatcher coroutineDispatcher = (CoroutineDispatcher) this.delegate;
        DelegatedResumption resumption = new DelegatedResumption(coroutineDispatcher, task);
        task.continuation = resumption;
        resumption.resumeWith(Result.constructor_impl(Unit.INSTANCE));
    }

    @Override
    public final boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        // Always true, so every resumption goes through dispatch and the queue.
        return true;
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int parallelism, String name) {
        kotlin.coroutines.d target = this.delegate;
        if (!(target instanceof CoroutineDispatcher)) {
            Preconditions2.fail("limitedParallelism is not supported for WorkStealingDispatcher with non-dispatcher delegate");
            return null;
        }
        // The name is not forwarded. The result keeps this dispatcher's lock and queue, and
        // becomes the delaying variant when it supports DelayCapable.
        CoroutineDispatcher limited = ((CoroutineDispatcher) target).limitedParallelism(parallelism, null);
        if (limited instanceof DelayCapable) {
            return new DelayingWorkStealingDispatcher(limited, (DelayCapable) limited, this.lock, this.queue);
        }
        return new WorkStealingDispatcher(limited, this.lock, this.queue);
    }
}
