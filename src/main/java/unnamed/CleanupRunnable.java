/*
 * A Runnable whose work is picked by the kind byte fixed at construction. Kind 4 sweeps the
 * executors registered in SchedulerPurger, dropping shut-down ones and purging the rest. Every
 * other kind, including the shared kind-0 EMPTY instance, does nothing when run.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class CleanupRunnable implements Runnable {
  @Override public final void run() {
    switch (kind) {
      case 0 -> {
        // DataTransport's alarm receiver's completion callback (its onReceive lambda): it does nothing
      }
      case 4 -> {
        // Iterates a copy of the key set so entries can be removed from the map inside the loop.
        for (Object entry : new ArrayList<Object>(SchedulerPurger.schedulers.keySet())) {
          var scheduler = (ScheduledThreadPoolExecutor)entry;
          if (scheduler.isShutdown()) {
            SchedulerPurger.schedulers.remove(scheduler);
          } else {
            // purge drops cancelled tasks from a live executor's queue.
            scheduler.purge();
          }
        }
      }
    }
  }

  @Override public String toString() {
    return switch (kind) {
      case 1, 2 -> "EmptyRunnable";
      default -> super.toString();
    };
  }

  public CleanupRunnable(byte kind) {
    this.kind = kind;
  }

  private void drainPending() {}

  private void flushQueue() {}

  private void pruneTasks() {}

  private void resetState() {}

  public final byte kind;

  public static final CleanupRunnable EMPTY = new CleanupRunnable((byte)0);
}
