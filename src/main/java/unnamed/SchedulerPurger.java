package unnamed;

import io.reactivex.internal.schedulers.RxThreadFactory;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public abstract class SchedulerPurger {
    public static final boolean purgeEnabled;
    public static final int purgePeriodSeconds;
    public static final AtomicReference purgeService;
    public static final ConcurrentHashMap schedulers;

    static {
        AtomicReference atomicReference = new AtomicReference();
        purgeService = atomicReference;
        schedulers = new ConcurrentHashMap();
        boolean booleanValue;
        try {
            String property = System.getProperty("rx2.purge-enabled");
            booleanValue = property != null ? "true".equals(property) : true;
        } catch (Throwable e) {
            booleanValue = true;
        }
        purgeEnabled = booleanValue;
        int period = 1;
        if (booleanValue) {
            try {
                String property = System.getProperty("rx2.purge-period-seconds");
                if (property != null) {
                    period = Integer.parseInt(property);
                }
            } catch (Throwable e) {
                period = 1;
            }
        }
        purgePeriodSeconds = period;
        if (booleanValue) {
            loop0: while (true) {
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) atomicReference.get();
                if (scheduledExecutorService != null) {
                    break;
                }
                ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, new RxThreadFactory("RxSchedulerPurge"));
                do {
                    if (atomicReference.compareAndSet(scheduledExecutorService, newScheduledThreadPool)) {
                        CleanupRunnable cleanupRunnable = new CleanupRunnable((byte) 4);
                        int i = purgePeriodSeconds;
                        newScheduledThreadPool.scheduleAtFixedRate(cleanupRunnable, i, i, TimeUnit.SECONDS);
                        break loop0;
                    }
                } while (atomicReference.get() == scheduledExecutorService);
                // Another thread installed a purge service first; discard ours and re-check.
                newScheduledThreadPool.shutdownNow();
            }
        }
    }
}
