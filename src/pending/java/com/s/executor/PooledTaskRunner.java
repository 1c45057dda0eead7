/*
 * Holds a thread pool fed by an unbounded deque and a DefaultTaskRunner delegate. Static helpers
 * either build a low-priority thread around a task or run a task on the caller's thread.
 */
package com.s.executor;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.ThreadWrapper;
import unnamed.RejectHandler;

public class PooledTaskRunner implements TaskRunner {
    LinkedBlockingDeque<Runnable> workQueue = new LinkedBlockingDeque<>();
    private ThreadPoolExecutor executor;

    TaskRunner delegate;

    public PooledTaskRunner() {
        RejectHandler rejectedExecutionHandler = new RejectHandler((byte) 4);
        // Because the deque is unbounded, queued tasks never force a second thread, so one worker
        // runs them; the handler sees tasks only after shutdown.
        this.executor = new ThreadPoolExecutor(1, 2, 60L, TimeUnit.SECONDS, this.workQueue, rejectedExecutionHandler);
        this.delegate = new DefaultTaskRunner();
    }

    private static Thread createThread(Runnable runnable) {
        Runnable runnableWrapper = new ThreadWrapper(runnable, (byte) 3);
        Thread thread = new Thread(runnableWrapper);
        // Priority 1 is Thread.MIN_PRIORITY, and the thread is returned unstarted.
        thread.setPriority(1);
        return thread;
    }

    private static void runDirectly(Runnable runnable) {
        runnable.run();
    }

    public static Thread newThread(Runnable runnable) {
        return createThread(runnable);
    }

    public static void runNow(Runnable runnable) {
        runDirectly(runnable);
    }
}
