/*
 * Creates the coroutine contexts and RxJava schedulers used for database reads and writes, and
 * returns them as a RealDatabaseDispatchers with the write values before the read values. On a
 * low-RAM device, or when parallel use is off, reads and writes share either one serial thread or
 * a caller-given pair. Otherwise writes get their own single thread and reads get a fixed pool.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.res.Resources;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.coroutines.CoroutineContext;

import io.reactivex.Scheduler;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ThreadPoolDispatcherKt;
import kotlinx.coroutines.rx2.RxSchedulerKt;

public final class DatabaseDispatcherFactory implements DispatcherFactory {
    public final Application application;

    public DatabaseDispatcherFactory(Application application) {
        this.application = application;
    }

    public RealDatabaseDispatchers createDispatchers(
            String prefix,
            boolean useParallel,
            CoroutineContext customDispatcher,
            Scheduler customScheduler
    ) {
        CoroutineContext readDispatcher;
        CoroutineContext writeDispatcher;
        Scheduler readScheduler;
        Scheduler writeScheduler;

        // getSystemService("activity") returns the activity manager. A low-RAM device forces the
        // serial path even when useParallel is true.
        if (!useParallel || ((ActivityManager) this.application.getSystemService("activity")).isLowRamDevice()) {
            Pair dispatchers;
            // The custom pair is used only when both halves are non-null; if only one is given, it
            // is ignored and a new thread is made.
            if (customDispatcher != null && customScheduler != null) {
                dispatchers = TuplesKt.to(customDispatcher, customScheduler);
            } else {
                String dispatcherName = prefix.concat("-reads-writes");
                ExecutorCoroutineDispatcher serialThread = ThreadPoolDispatcherKt.newSingleThreadContext(dispatcherName);
                dispatchers = TuplesKt.to(serialThread.plus(new CoroutineName(dispatcherName)), RxSchedulerKt.asScheduler(serialThread));
            }
            CoroutineContext dispatcher = (CoroutineContext) dispatchers.component1();
            Scheduler scheduler = (Scheduler) dispatchers.component2();
            // Reads and writes share one context and one scheduler; when the thread was created
            // here, they run one at a time.
            readDispatcher = writeDispatcher = dispatcher;
            readScheduler = writeScheduler = scheduler;
        } else {
            String writeName = prefix.concat("-writes");
            ExecutorCoroutineDispatcher writeThreadPool = ThreadPoolDispatcherKt.newSingleThreadContext(writeName);
            String readName = prefix.concat("-reads");
            writeDispatcher = writeThreadPool.plus(new CoroutineName(writeName));
            writeScheduler = RxSchedulerKt.asScheduler(writeThreadPool);

            Resources resources = Resources.getSystem();
            int poolResId = resources.getIdentifier("db_connection_pool_size", "integer", "android");
            // getIdentifier returns 0 when the system has no such resource. For example, a pool
            // size of 4 gives 4 read threads, and a size of 1 is raised to 2.
            int maxThreads = poolResId != 0 ? Math.max(2, resources.getInteger(poolResId)) : 2;
            ExecutorCoroutineDispatcher readThreadPool = ThreadPoolDispatcherKt.newFixedThreadPoolContext(
                    maxThreads,
                    readName
            );
            readDispatcher = readThreadPool.plus(new CoroutineName(readName));
            readScheduler = RxSchedulerKt.asScheduler(readThreadPool);
        }

        return new RealDatabaseDispatchers(
                writeDispatcher,
                readDispatcher,
                writeScheduler,
                readScheduler
        );
    }
}
