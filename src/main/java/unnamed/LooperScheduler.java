package unnamed;

import android.os.Handler;
import android.os.Message;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.TimeUnit;

/**
 * An Rx scheduler that runs its work on the looper of [handler]. With [async] its messages are
 * asynchronous, so the looper's sync barriers don't hold them back. Written from its caller
 * (MainThreadScheduler2 builds the main-thread one); each scheduled task is a handler-owned
 * DisposableRunnable, whose dispose removes the post.
 */
public final class LooperScheduler extends Scheduler {
    public final Handler handler;
    public final boolean async;

    public LooperScheduler(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }

    @Override
    public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        if (run == null) throw new NullPointerException("run == null");
        if (unit == null) throw new NullPointerException("unit == null");
        DisposableRunnable scheduled = new DisposableRunnable(handler, RxJavaPlugins.onSchedule(run), (byte) 0);
        Message message = Message.obtain(handler, scheduled);
        if (async) message.setAsynchronous(true);
        handler.sendMessageDelayed(message, unit.toMillis(delay));
        return scheduled;
    }

    @Override
    public Scheduler.Worker createWorker() {
        return new LooperWorker(handler, async);
    }

    /** Posts with itself as the messages' token, so its dispose removes every post it made. */
    public static final class LooperWorker extends Scheduler.Worker {
        public final Handler handler;
        public final boolean async;
        public volatile boolean disposed;

        public LooperWorker(Handler handler, boolean async) {
            this.handler = handler;
            this.async = async;
        }

        @Override
        public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
            if (run == null) throw new NullPointerException("run == null");
            if (unit == null) throw new NullPointerException("unit == null");
            if (disposed) return Disposables.disposed();
            DisposableRunnable scheduled = new DisposableRunnable(handler, RxJavaPlugins.onSchedule(run), (byte) 0);
            Message message = Message.obtain(handler, scheduled);
            message.obj = this;
            if (async) message.setAsynchronous(true);
            handler.sendMessageDelayed(message, unit.toMillis(delay));
            // A dispose that ran while the message was being sent has missed it: take it back.
            if (disposed) {
                handler.removeCallbacks(scheduled);
                return Disposables.disposed();
            }
            return scheduled;
        }

        @Override
        public void dispose() {
            disposed = true;
            handler.removeCallbacksAndMessages(this);
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
