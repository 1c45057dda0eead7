package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

public final class MainThreadScheduler extends Scheduler3 {
   public final Looper mainLooper = Looper.getMainLooper();
   public final Handler handler = new Handler(mainLooper);

   @Override
   public Scheduler2 createWorker() {
      return new HandlerScheduler(this);
   }

   @Override
   public Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
      if (unit != null) {
         // Zero-delay work that is already on the main thread runs inline, and any error it throws
         // is reported rather than thrown.
         if (delay == 0L && Looper.myLooper() == this.mainLooper) {
            try {
               runnable.run();
            } catch (Throwable e) {
               ComposeTextHelper.reportError(e);
            }

            return io.reactivex.disposables.a.a(RxFunctions.EMPTY);
         } else {
            DisposableRunnable task = new DisposableRunnable(this, runnable, (byte)1);
            // Everything else is posted to the main looper. toMillis truncates, so sub-millisecond
            // delays become zero.
            this.handler.postDelayed(task, unit.toMillis(delay));
            return task;
         }
      } else {
         Unreachable.throwNullPointer("unit == null");
         return null;
      }
   }
}
