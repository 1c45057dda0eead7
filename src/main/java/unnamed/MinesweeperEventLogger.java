package unnamed;

import android.app.Application;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import com.squareup.metron.events.minesweeper.MsEventType;
import com.squareup.ms.Ms;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * Listens for one result from the lifecycle host and logs Minesweeper events along with the device
 * page size.
 */
public final class MinesweeperEventLogger implements ResultCallback, MsFactory {
    public final Application application;
    public final DelegatingExecutorService executor;
    public final AppLifecycleTracker lifecycleHost;
    public final MainThreadExecutor foregroundMonitor;
    public final MetronLogger eventSink;
    public final DataListener sessionTracker;
    public final Ms minesweeper;
    public Minesweeper state;
    public final CacheEntry clock;
    public final Object lock = new Object();

    /** As the SDK component's MsEventLoggerFactory builds it; the Minesweeper is the Ms from the start, set again once its checks are set up. */
    public MinesweeperEventLogger(Application application2, DelegatingExecutorService executorService, DataListener delegateHolder2, MainThreadExecutor mainThreadSelector, MetronLogger metronLogger, AppLifecycleTracker accountAliasResolver2, Ms minesweeper, CacheEntry cacheEntry) {
        this.application = application2;
        this.executor = executorService;
        this.lifecycleHost = accountAliasResolver2;
        this.foregroundMonitor = mainThreadSelector;
        this.eventSink = metronLogger;
        this.sessionTracker = delegateHolder2;
        this.minesweeper = minesweeper;
        this.state = minesweeper;
        this.clock = cacheEntry;
    }

    /** The Minesweeper, the Ms (MsFactory, as the reader hub and the SDK component read it). */
    @Override
    public final Minesweeper getState() {
        return this.state;
    }

    @Override // unnamed.ResultCallback
    public final void onError(String error) {
        // Throws NullPointerException for a null error. The error text itself is not logged.
        error.getClass();
        // After a failure it stops listening and schedules no follow-up work.
        this.lifecycleHost.listeners.remove(this);
    }

    @Override // unnamed.ResultCallback
    public final void onComplete() {
        // Unregisters first, then hands the follow-up work to the executor instead of running it
        // on the callback thread.
        this.lifecycleHost.listeners.remove(this);
        this.executor.execute(new MultiTaskRunnable((byte) 16, this));
    }

    public final void logEvent(MsEventType flowEvent) {
        Pair pair;
        // Either the page size or the errno of the failed lookup.
        try {
            pair = TuplesKt.to(Os.sysconf(OsConstants._SC_PAGESIZE), null);
        } catch (Exception e) {
            // The android jar's Os.sysconf declares no ErrnoException, so javac takes it as Exception.
            if (!(e instanceof ErrnoException)) throw e;
            pair = TuplesKt.to(null, ((ErrnoException) e).errno);
        }
        // Exactly one of the two values is non-null, and MsEvent receives both.
        Long lValueOf = (Long) pair.component1();
        Integer num = (Integer) pair.component2();
        this.eventSink.log(new MsEvent(flowEvent, lValueOf, num));
    }
}
