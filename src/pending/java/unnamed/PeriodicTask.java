package unnamed;

import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.TimeUnit;

public final class PeriodicTask implements Runnable {
    public final Runnable action;
    public final long period;
    public long count;
    public final Scheduler2 scheduler;
    public final SequentialDisposable disposable;
    public long lastTime;
    public long drift;

    public PeriodicTask(Scheduler2 scheduler, long drift, Runnable action, long lastTime, SequentialDisposable disposable, long period) {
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

        Scheduler2 outer = scheduler;
        outer.getClass();
        TimeUnit timeUnit = TimeUnit.NANOSECONDS;
        long checkTime = Scheduler3.computeNow(timeUnit);
        long leniency = Scheduler3.CLOCK_DRIFT_TOLERANCE_NANOSECONDS;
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
