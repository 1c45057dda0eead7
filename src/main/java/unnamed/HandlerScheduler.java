package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import android.os.Looper;
import android.os.Message;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler
extends Scheduler.Worker {
    public volatile boolean disposed;
    public final MainThreadScheduler handlerHolder;

    public HandlerScheduler(MainThreadScheduler mainThreadScheduler) {
        this.handlerHolder = mainThreadScheduler;
    }

    @Override
    public final Disposable schedule(Runnable runnable, long l, TimeUnit timeUnit) {
        if (timeUnit != null) {
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }
            MainThreadScheduler holder = this.handlerHolder;
            // Without a delay on the handler's own looper the task runs right away
            if (l == 0L && Looper.myLooper() == holder.mainLooper) {
                try {
                    runnable.run();
                } catch (Throwable e) {
                    RxJavaPlugins.onError(e);
                }
                return Disposables.empty();
            }
            DisposableRunnable task = new DisposableRunnable(holder, runnable, (byte) 1);
            Message message = Message.obtain(holder.handler, task);
            message.obj = this;
            this.handlerHolder.handler.sendMessageDelayed(message, timeUnit.toMillis(l));
            if (this.disposed) {
                this.handlerHolder.handler.removeCallbacks(task);
                return EmptyDisposable.INSTANCE;
            }
            return task;
        }
        Unreachable.throwNullPointer("unit == null");
        return null;
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        this.handlerHolder.handler.removeCallbacksAndMessages(this);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
