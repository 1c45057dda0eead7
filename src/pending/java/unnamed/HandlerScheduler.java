package unnamed;

import android.os.Looper;
import android.os.Message;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler
extends Scheduler2 {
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
            if (l == 0L && Looper.myLooper() == holder.looper) {
                try {
                    runnable.run();
                } catch (Throwable e) {
                    ThrowableHandler.onError(e);
                }
                return io.reactivex.disposables.a.a(StaticRunnables.DEFAULT);
            }
            ScheduledTask task = new ScheduledTask(holder, runnable, (byte) 1);
            Message message = Message.obtain(holder.handler, task);
            message.obj = this;
            this.handlerHolder.handler.sendMessageDelayed(message, timeUnit.toMillis(l));
            if (this.disposed) {
                this.handlerHolder.handler.removeCallbacks(task);
                return EmptyDisposable.INSTANCE;
            }
            return task;
        }
        Errors.fail("unit == null");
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
