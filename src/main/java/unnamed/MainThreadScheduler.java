/*
 * RxJava scheduler that runs work on the Android main looper; it hands workers off to
 * HandlerScheduler and posts direct tasks through one shared Handler.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public final class MainThreadScheduler extends Scheduler {
   public final Looper mainLooper = Looper.getMainLooper();
   public final Handler handler = new Handler(mainLooper);

   @Override
   public Scheduler.Worker createWorker() {
      return new HandlerScheduler(this);
   }

   @Override
   public Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit unit) {
      if (unit != null) {
         // A zero-delay task called from the main thread runs inline, with any throwable sent to
         // RxJavaPlugins.onError. The empty Disposable returned has nothing left to cancel because
         // the task has already finished.
         if (delay == 0L && Looper.myLooper() == this.mainLooper) {
            try {
               runnable.run();
            } catch (Throwable e) {
               RxJavaPlugins.onError(e);
            }

            return Disposables.empty();
         } else {
            // Any other task is wrapped so the returned object can be disposed, then posted with
            // its delay converted to milliseconds.
            DisposableRunnable task = new DisposableRunnable(this, runnable, (byte)1);
            this.handler.postDelayed(task, unit.toMillis(delay));
            return task;
         }
      } else {
         Unreachable.throwNullPointer("unit == null");
         return null;
      }
   }
}
