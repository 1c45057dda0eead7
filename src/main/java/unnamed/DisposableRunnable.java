/*
 * Wraps a task so it can run on one of three owners and be cancelled through the Disposable
 * interface. The kind field selects the owner: 0 for an Android Handler, 1 for a
 * MainThreadScheduler's handler, and any other value for a Scheduler.Worker. Disposing removes the
 * pending callback from the handler or disposes the worker, and the volatile disposed flag makes
 * that visible across threads.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

import android.os.Handler;

public final class DisposableRunnable implements Runnable, Disposable {
    public final Object owner;
    public volatile boolean disposed;
    /**
     * The second constructor fixes this at 2, the worker case.
     */
    public final byte kind;
    public final Runnable task;

    public DisposableRunnable(Object owner, Runnable task, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    public DisposableRunnable( Runnable task, Scheduler.Worker s) {
        this.kind = 2;
        this.task = task;
        this.owner = s;
    }
    @Override
        public final boolean isDisposed ()
        {
            return this.disposed;
        }
        @Override
        public final void dispose ()
        {
            byte kind = this.kind;
            switch (kind) {
                case 0:
                    Handler handler = (Handler) owner;
                    handler.removeCallbacks(this);
                    disposed = true;
                    break;
                case 1:
                    MainThreadScheduler scheduler = (MainThreadScheduler) owner;
                    scheduler.handler.removeCallbacks(this);
                    disposed = true;
                    break;
                default:
                    disposed = true;
                    ((Scheduler.Worker) owner).dispose();
                    break;
            }
        }
    @Override
    public final void run() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                // The handler kinds do not check disposed before running. A failure goes to
                // RxJavaPlugins.onError instead of propagating.
                try {
                    this.task.run();
                } catch (Throwable error) {
                    RxJavaPlugins.onError(error);
                }
                break;
            case 1:
                try {
                    this.task.run();
                } catch (Throwable error) {
                    RxJavaPlugins.onError(error);
                }
                break;
            default:
                // The worker kind skips a disposed task. On failure it rethrows fatal errors at
                // once, disposes the worker, and then throws the error as returned by
                // ExceptionHelper.wrapOrThrow.
                if (!this.disposed) {
                    try {
                        this.task.run();
                    } catch (Throwable error) {
                        Exceptions.throwIfFatal(error);
                        ((Scheduler.Worker)this.owner).dispose();
                        throw ExceptionHelper.wrapOrThrow(error);
                    }
                }

        }

    }
}
