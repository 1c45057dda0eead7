/*
 * FutureTask whose done hook runs once the task finishes and routes the outcome by tag. With tag
 * 0, it hands a CompositionResult, or one wrapping the failure, to the CompositionTask in value,
 * skips a cancelled task and then clears value. The Callable constructor leaves value null, so
 * value must be assigned before the task ends. With tag 1, it posts the result to the AsyncJob in
 * value unless the job's invoked flag is already set, posts null on cancellation, and reports
 * execution failures.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncFutureTask extends FutureTask {
    public final byte tag;
    public Object value;

    @Override // java.util.concurrent.FutureTask
    public final void done() {
        switch (this.tag) {
            case 0:
                try {
                    if (!isCancelled()) {
                        try {
                            ((CompositionTask) this.value).setResult((CompositionResult) get());
                        } catch (InterruptedException | ExecutionException th) {
                            ((CompositionTask) this.value).setResult(new CompositionResult(th));
                        }
                    }
                } finally {
                    // Clearing value in finally drops the reference even when setResult throws.
                    this.value = null;
                }
                break;
            default:
                AsyncJob job = (AsyncJob) this.value;
                AtomicBoolean invoked = job.invoked;
                try {
                    // get does not block here, because done runs only after the task has
                    // completed.
                    Object obj = get();
                    if (!invoked.get()) {
                        job.postResult(obj);
                    }
                    break;
                } catch (InterruptedException e) {
                    Log.w("AsyncTask", e);
                    break;
                } catch (ExecutionException e2) {
                    ReflectionErrorReporter.reportFailure("An error occurred while executing doInBackground()", e2.getCause());
                    break;
                } catch (CancellationException unused) {
                    if (!invoked.get()) {
                        job.postResult(null);
                        break;
                    }
                } catch (Throwable th2) {
                    ReflectionErrorReporter.reportFailure("An error occurred while executing doInBackground()", th2);
                    break;
                }
                break;
        }
    }

    public AsyncFutureTask(AsyncJob job, BackgroundTask backgroundTask) {
        super(backgroundTask);
        this.tag = (byte) 1;
        this.value = job;
    }

    public AsyncFutureTask(Callable callable) {
        super(callable);
        this.tag = (byte) 0;
    }
}
