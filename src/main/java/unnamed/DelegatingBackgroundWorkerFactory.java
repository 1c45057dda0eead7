package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The SDK's worker factory: it asks the factories added to it, in the order added, and the first
 * worker one makes is used (none: WorkManager's default). Written from its callers (the core
 * module binds it as the worker factory; the component's populator adds the set of factories).
 */
public final class DelegatingBackgroundWorkerFactory extends BaseSheet {
    private final CopyOnWriteArrayList<WorkerFactory> factories = new CopyOnWriteArrayList<>();

    public void addFactory(WorkerFactory factory) {
        factories.add(factory);
    }

    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        for (WorkerFactory factory : factories) {
            ListenableWorker worker = factory.createWorker(appContext, workerClassName, workerParameters);
            if (worker != null) {
                return worker;
            }
        }
        return null;
    }
}
