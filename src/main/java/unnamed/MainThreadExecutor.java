package unnamed;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

public class MainThreadExecutor implements SerialAudioThreadExecutor {
    public final Object lock = new Object();
    public final Handler handler;
    public final AtomicInteger pendingCount = new AtomicInteger(1);
    public final CountDownLatch readyLatch;
    public final ArrayList pendingTasks;

    public MainThreadExecutor(Handler handler) {
        this.handler = handler;
        CountDownLatch latch = new CountDownLatch(1);
        this.readyLatch = latch;
        this.pendingTasks = new ArrayList();
    }

    public final void cancel(Runnable runnable) {
        synchronized (this.lock) {
            Iterator iterator = this.pendingTasks.iterator();
            while (iterator.hasNext()) {
                TracedRunnable traced = (TracedRunnable) iterator.next();
                if (traced.delegate.equals(runnable)) {
                    iterator.remove();
                    this.handler.removeCallbacks(traced);
                }
            }
        }
    }

    public final boolean scheduleDelayed(Runnable runnable, long delayMs) {
        boolean z;
        synchronized (this.lock) {
            Handler handler = this.handler;
            TracedRunnable traced = new TracedRunnable(this, runnable);
            ArrayList tasks = this.pendingTasks;
            tasks.add(traced);
            z = handler.postDelayed(traced, delayMs);
        }
        return z;
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            if (this.handler.getLooper().getThread() != Thread.currentThread()) {
                Handler handler = this.handler;
                TracedRunnable traced = new TracedRunnable(this, runnable);
                ArrayList tasks = this.pendingTasks;
                tasks.add(traced);
                handler.post(traced);
                return;
            }
        }
        // Already on the handler's thread: run directly, outside the lock
        runnable.run();
    }
}
