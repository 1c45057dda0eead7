/*
 * Creates plain threads named with a prefix fixed at construction: "WM.task-" when useWmPrefix is
 * true and "androidx.work-" otherwise, followed by a per-factory counter. The first thread is
 * number 1, for example "androidx.work-1", and the atomic increment gives concurrent calls
 * distinct numbers.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    public final boolean useWmPrefix;
    public final AtomicInteger threadCount;

    public WorkerThreadFactory(boolean useWmPrefix) {
        this.useWmPrefix = useWmPrefix;
        this.threadCount = new AtomicInteger(0);
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // A null runnable throws NullPointerException before any number is taken.
        runnable.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append(this.useWmPrefix ? "WM.task-" : "androidx.work-");
        sb.append(this.threadCount.incrementAndGet());
        return new Thread(runnable, sb.toString());
    }
}
