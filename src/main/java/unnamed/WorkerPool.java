/*
 * Holds a fixed array of NewThreadWorker instances, all created at construction from the same
 * thread factory, so size equals the array length. The next counter starts at zero.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

import io.reactivex.internal.schedulers.NewThreadWorker;

public final class WorkerPool {
    public final NewThreadWorker[] workers;
    public long next;
    public final int size;

    public WorkerPool(ThreadFactory threadFactory, int size) {
        this.size = size;
        this.workers = new NewThreadWorker[size];

        for (int i = 0; i < this.workers.length; i++) {
            this.workers[i] = new NewThreadWorker(threadFactory);
        }
    }
}
