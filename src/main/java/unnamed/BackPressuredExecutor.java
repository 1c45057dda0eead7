/*
 * Runs submitted tasks one at a time on a single named thread, queued in a
 * BackPressuredBlockingQueue built from the logger, name and strategy. After each task, the base
 * hook runs first and then the task and any error go to loggingAfterExecute with the same logger.
 * close shuts the pool down and blocks until it terminates, and it keeps the caller's interrupt
 * status.
 */
package unnamed;

import com.datadog.android.api.InternalLogger;
import com.datadog.android.core.configuration.BackPressureStrategy;
import com.datadog.android.core.internal.thread.BackPressuredBlockingQueue;
import com.datadog.android.core.internal.thread.DatadogThreadFactory;
import com.datadog.android.core.internal.thread.ThreadExtKt;
import com.datadog.android.internal.time.DefaultTimeProvider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackPressuredExecutor extends ThreadPoolExecutor implements AutoCloseable, ExecutorService {
   public final InternalLogger scheduler;

   public BackPressuredExecutor(InternalLogger scheduler, String name, BackPressureStrategy strategy) {
      // Core and maximum size are both 1, so tasks run in queue order on one thread and the 5000
      // ms keep-alive has no thread above core size to time out.
      super(1, 1, 5000L, TimeUnit.MILLISECONDS, new BackPressuredBlockingQueue(scheduler, name, strategy, new DefaultTimeProvider()), new DatadogThreadFactory(name));
      this.scheduler = scheduler;
   }

   @Override
   public final void afterExecute(Runnable runnable, Throwable error) {
      super.afterExecute(runnable, error);
      ThreadExtKt.loggingAfterExecute(runnable, error, this.scheduler);
   }

   @Override
   public final void close() {
      if ((ExecutorService) this != ForkJoinPool.commonPool()) {
         boolean terminated = this.isTerminated();
         if (!terminated) {
            this.shutdown();
            boolean interrupted = false;

            while (!terminated) {
               try {
                  // Waits in day-long slices and loops until termination is confirmed, so an
                  // interrupt only restarts the wait and never ends it.
                  terminated = this.awaitTermination(1L, TimeUnit.DAYS);
               } catch (InterruptedException e) {
                  if (!interrupted) {
                     // Only the first interrupt escalates to shutdownNow, which interrupts the
                     // running task. Any later interrupt just loops back into the wait.
                     this.shutdownNow();
                     interrupted = true;
                  }
               }
            }

            if (interrupted) {
               // The interrupt flag is set again after the wait, so code above close still sees
               // that an interrupt happened.
               Thread.currentThread().interrupt();
            }
         }
      }
   }
}
