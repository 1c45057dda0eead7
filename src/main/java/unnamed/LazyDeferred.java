/*
 * Computes a value once, on first demand, and hands the same result or failure to every caller.
 * run claims the single computation with a compare-and-set on state, stores either the value or
 * the thrown error in result, then wakes any waiters. get and getOrNull loop on state: they run
 * the computation themselves when it has not started, wait while another thread is computing, and
 * return or rethrow once it has settled. A caller on the Android main thread never starts the
 * computation; it waits for another thread's run instead.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class LazyDeferred implements CompletableValue, Runnable {
   public static Thread mainThread;
   // 0 = not started, 1 = computing, 2 = done, 999 = failed
   public final AtomicInteger state = new AtomicInteger(0);
   /**
    * Holds the value when state is 2 and the thrown Throwable when state is 999. It is written
    * before state changes, so a reader that sees a final state also sees the matching result.
    */
   public volatile Object result;

   /**
    * The loop checks again after each wake-up because wait can return without a notify. An
    * interruption is rethrown unchecked through sneakyThrow.
    */
   public final void awaitCompletion() {
      try {
         synchronized (this) {
            while (!this.isComplete()) {
               this.wait();
            }
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   public abstract Object compute();

   @Override
   public final Object get() {
      try {
         while (true) {
            int current = this.state.get();
            if (current != 0) {
               if (current != 1) {
                  if (current != 2) {
                     if (current == 999) {
                        Object failure = this.result;
                        // Every caller gets the same stored failure rethrown as it is, not
                        // wrapped.
                        throw (Throwable)failure;
                     }
                     continue;
                  }
                  return this.result;
               }
               this.awaitCompletion();
               continue;
            }
            // The main thread is looked up once and cached in the static mainThread.
            Thread currentThread = Thread.currentThread();
            Thread mt = mainThread;
            if (mt == null) {
               mt = Looper.getMainLooper().getThread();
               mainThread = mt;
            }
            // The main thread never computes the value itself, it waits for it
            if (currentThread == mt) {
               this.awaitCompletion();
               continue;
            }
            // If another thread wins the race to start, run does nothing and the next pass of the
            // loop waits or reads the result.
            this.run();
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   public final Object getOrNull() {
      while (true) {
         int current = this.state.get();
         if (current != 0) {
            if (current != 1) {
               if (current != 2) {
                  if (current != 999) {
                     continue;
                  }
                  // Unlike get, a failed computation yields null here instead of throwing.
                  return null;
               }
               return this.result;
            }
            this.awaitCompletion();
            continue;
         }
         Thread currentThread = Thread.currentThread();
         Thread mt = mainThread;
         if (mt == null) {
            mt = Looper.getMainLooper().getThread();
            mainThread = mt;
         }
         if (currentThread == mt) {
            this.awaitCompletion();
            continue;
         }
         this.run();
      }
   }

   @Override
   public final boolean isComplete() {
      int current = this.state.get();
      return current != 0 && current != 1;
   }

   @Override
   public final void run() {
      // Only one thread can move state from 0 to 1, so compute runs at most once.
      if (this.state.compareAndSet(0, 1)) {
         try {
            this.result = this.compute();
            this.state.set(2);
         } catch (Throwable e) {
            try {
               this.result = e;
               this.state.set(999);
            } finally {
               // The finally makes sure waiters are woken on the failure path too; state is
               // already final, so woken waiters find isComplete true.
               synchronized (this) {
                  this.notifyAll();
               }
            }

            return;
         }

         synchronized (this) {
            this.notifyAll();
         }
      }
   }

   /**
    * The unchecked cast lets a checked Throwable leave methods that declare none; the
    * RuntimeException return type only lets callers write throw in front of the call.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
