package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class RunnableScheduler implements ItemInfo {
    public abstract ItemInfo scheduleIn(Runnable runnable, TimeUnit timeUnit);

    public ItemInfo schedule(Runnable runnable) {
        return scheduleIn(runnable, TimeUnit.NANOSECONDS);
    }
}
