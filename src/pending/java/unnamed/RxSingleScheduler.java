/*
 * RxJava scheduler backed by one single-thread scheduled executor created in the constructor, and
 * every worker it creates wraps the executor held in executorRef. Static setup prepares an already
 * shut-down executor and a thread factory whose priority comes from a system property.
 */
package unnamed;

import io.reactivex.rxjava3.internal.schedulers.RxThreadFactory;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicReference;

public final class RxSingleScheduler extends AbstractBase {

    public static final RxThreadFactory THREAD_FACTORY;
    public static final ScheduledExecutorService SHUTDOWN_EXECUTOR;

    //region Constants
    //-----------------------------------------------------------------------------------
    static {
        // Zero core threads and an immediate shutdown leave this executor in the shut-down state
        // from the start.
        SHUTDOWN_EXECUTOR = Executors.newScheduledThreadPool(0);
        SHUTDOWN_EXECUTOR.shutdown();

        // The rx3.single-priority property, with NORM_PRIORITY as the default, is clamped to
        // MIN_PRIORITY..MAX_PRIORITY, so 15 becomes 10 and 0 becomes 1.
        int priority = Math.max(
                Thread.MIN_PRIORITY, Math.min(
                        Thread.MAX_PRIORITY,
                        (Integer) Integer.getInteger(
                                "rx3.single-priority",
                                Thread.NORM_PRIORITY))
        );

        THREAD_FACTORY = new RxThreadFactory("RxSingleScheduler", priority, true);
    }
    //-----------------------------------------------------------------------------------
    //endregion

    //region State
    //-----------------------------------------------------------------------------------
    public final AtomicReference<ScheduledExecutorService> executorRef = new AtomicReference<>();

    public RxSingleScheduler() {
        super(0);
        boolean removeOnCancel = SchedulerConfig.REMOVE_ON_CANCEL;
        final ScheduledThreadPoolExecutor exec = new ScheduledThreadPoolExecutor(1, THREAD_FACTORY);
        // Whether cancelled tasks are removed from the queue at once follows the shared
        // SchedulerConfig setting, and lazySet then stores the executor.
        exec.setRemoveOnCancelPolicy(SchedulerConfig.REMOVE_ON_CANCEL);

        executorRef.lazySet(exec);
    }
    //-----------------------------------------------------------------------------------
    //endregion

    /**
     * Creates a worker backed by the single scheduled executor.
     */
    @Override
    public RunnableScheduler createWorker() {
        return new ScheduledWorker(executorRef.get());
    }
}
