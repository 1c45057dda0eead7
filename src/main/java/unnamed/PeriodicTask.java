package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.TimeUnit;

public final class PeriodicTask implements Runnable {
    public final Runnable action;
    public final long period;
    public long count;
    public final Scheduler.Worker scheduler;
    public final SequentialDisposable disposable;
    public long lastTime;
    public long drift;

    public PeriodicTask(Scheduler.Worker scheduler, long drift, Runnable action, long lastTime, SequentialDisposable disposable, long period) {
        this.scheduler = scheduler;
        this.action = action;
        this.disposable = disposable;
        this.period = period;
        this.lastTime = lastTime;
        this.drift = drift;
    }

    @Override
    public final void run() {
        action.run();

        SequentialDisposable sequentialTask = disposable;
        if (sequentialTask.isDisposed()) return;

        Scheduler.Worker outer = scheduler;
        outer.getClass();
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        long checkTime = outer.now(timeUnit);
        long leniency = Scheduler.clockDriftTolerance();
        long lastTime = this.lastTime;
        long period = this.period;

        long nextTime;
        if (checkTime + leniency < lastTime || checkTime >= lastTime + period + leniency) {
            // The clock jumped: restart the schedule from now
            long drift = checkTime + period;
            count = count + 1;
            this.drift = drift - period * count;
            nextTime = drift;
        } else {
            long drift = this.drift;
            count = count + 1;
            nextTime = drift + period * count;
        }

        this.lastTime = checkTime;
        sequentialTask.replace(outer.schedule(this, nextTime - checkTime, timeUnit));
    }
}
