package unnamed;


import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.TimeUnit;

public abstract class RunnableScheduler implements Disposable {
    public abstract Disposable scheduleIn(Runnable runnable, TimeUnit timeUnit);

    public Disposable schedule(Runnable runnable) {
        return scheduleIn(runnable, TimeUnit.NANOSECONDS);
    }
}
