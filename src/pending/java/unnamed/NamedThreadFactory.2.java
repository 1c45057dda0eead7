/*
 * Thread factory with two naming schemes, picked by kind. Both number their threads from an atomic
 * counter that starts at 1, so concurrent calls never get the same number.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final AtomicInteger threadNumber;

    public final byte kind;

    public NamedThreadFactory(final String name, final byte kind) {
        this.kind = kind;
        switch (this.kind) {
            case 1:
                this.name = name;
                this.threadNumber = new AtomicInteger(1);
                break;
            default:
                this.name = name;
                this.threadNumber = new AtomicInteger(1);
                break;
        }
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread thread;
        switch (this.kind) {
            case 0: {
                // In kind 0 the name gets a fixed prefix and a thread-N suffix, and threads run at
                // normal priority 5 as non-daemon threads.
                String threadName = "datadog-" + name + "-thread-" + threadNumber.getAndIncrement();
                thread = new Thread(r, threadName);
                thread.setPriority(5);
                thread.setDaemon(false);
                break;
            }
            default: {
                // Other kinds reject a null runnable and wrap it together with this factory. They
                // name threads like worker-1, worker-2 for the name worker.
                r.getClass();
                WrappedRunnable saoIgnored = new WrappedRunnable(this, r);
                int id = threadNumber.getAndIncrement();
                String threadName = name + '-' + id;
                return new Thread(saoIgnored, threadName);
            }
        }
        return thread;
    }
}
