package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.work.ForegroundUpdater;
import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.futures.SettableFuture;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.concurrent.Executor;

public final class WorkForegroundRunnable implements Runnable {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("WorkForegroundRunnable");
    public final SettableFuture future = SettableFuture.create();
    public final Context context;
    public final WorkSpec workSpec;
    public final ListenableWorker worker;
    public final ForegroundUpdater foregroundUpdater;
    public final TaskExecutor taskExecutor;

    public WorkForegroundRunnable(Context context, WorkSpec spec, ListenableWorker worker, ForegroundUpdater foregroundUpdater, TaskExecutor taskExecutor) {
        this.context = context;
        this.workSpec = spec;
        this.worker = worker;
        this.foregroundUpdater = foregroundUpdater;
        this.taskExecutor = taskExecutor;
    }

    @Override
    public final void run() {
        Executor executor = this.taskExecutor.getMainThreadExecutor();
        // Only expedited work on SDK below 31 takes this path. There, a separate future is
        // completed by an ActionRunnable5 on the executor, and a DispatchRunnable2 listener then runs
        // on the same executor. All other work completes future at once with null.
        if (this.workSpec.expedited && Build.VERSION.SDK_INT < 31) {
            SettableFuture future = SettableFuture.create();
            executor.execute(new ActionRunnable5(this, future, (byte) 25));
            future.addListener(new DispatchRunnable2(this, false, future, (byte) 29), executor);
        } else {
            this.future.set(null);
        }
    }
}
