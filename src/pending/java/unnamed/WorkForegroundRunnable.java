package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.utils.futures.SettableFuture;

public final class WorkForegroundRunnable implements Runnable {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("WorkForegroundRunnable");
    public final SettableFuture future = new SettableFuture();
    public final Context context;
    public final Metadata2 workSpec;
    public final ForegroundWorker foregroundUpdater;
    public final ForegroundInfoUpdater foregroundUpdater2;
    public final WorkTaskExecutor taskExecutor;

    public WorkForegroundRunnable(Context context, Metadata2 spec, ForegroundWorker foregroundUpdater, ForegroundInfoUpdater foregroundUpdater2, WorkTaskExecutor taskExecutor) {
        this.context = context;
        this.workSpec = spec;
        this.foregroundUpdater = foregroundUpdater;
        this.foregroundUpdater2 = foregroundUpdater2;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public final void run() {
        CallbackExecutor executor = this.taskExecutor.executor;
        // Only expedited work on SDK below 31 takes this path. There, a separate future is
        // completed by an ActionRunnable5 on the executor, and a WorkerWrapper2 listener then runs
        // on the same executor. All other work completes future at once with null.
        if (this.workSpec.expedited && Build.VERSION.SDK_INT < 31) {
            ListenableFutureBase future = new SettableFuture();
            executor.execute(new ActionRunnable5(this, future, (byte) 25));
            future.addListener(new WorkerWrapper2(this, false, future, (byte) 29), executor);
        } else {
            this.future.set(null);
        }
    }
}
