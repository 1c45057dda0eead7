/*
 * An RxJava Scheduler whose createWorker hands out a NewThreadWorker built on one thread factory
 * shared by all instances, so each worker runs on its own thread named with the
 * RxNewThreadScheduler prefix.
 */
package unnamed;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.schedulers.NewThreadWorker;
import io.reactivex.rxjava3.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ThreadFactory;

public final class NewThreadScheduler extends Scheduler {

    public static final RxThreadFactory THREAD_FACTORY;
    public final ThreadFactory threadFactory = NewThreadScheduler.THREAD_FACTORY;

    static {
        // thread priority from the system property, clamped to 1..10
        int priority = Math.max(1, Math.min(10, Integer.getInteger("rx3.newthread-priority", 5).intValue()));
        // The property is read once, when the class loads; for example, a value of 20 becomes
        // priority 10 and 0 becomes 1.
        THREAD_FACTORY = new RxThreadFactory("RxNewThreadScheduler", priority);
    }

    public NewThreadScheduler() {
        super();
    }

    @Override
    public final Scheduler.Worker createWorker() {
        // Each call builds a fresh worker, and none is cached or reused.
        return new NewThreadWorker(this.threadFactory);
    }

}
