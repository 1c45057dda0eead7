package unnamed;

import androidx.work.WorkerFactory;

import dagger.Lazy;

import java.util.Set;

/**
 * Adds the SDK's worker factories to its delegating worker factory when the scope is entered.
 * Written from its callers (the component's scoped listeners; SwitchingProviderFactory2's default
 * kind builds it over the delegating factory and the lazily built set).
 */
public final class WorkerFactoryPopulator implements ScopeListener {
    public final DelegatingBackgroundWorkerFactory delegatingFactory;
    public final Lazy<Set<WorkerFactory>> workerFactories;

    public WorkerFactoryPopulator(DelegatingBackgroundWorkerFactory delegatingFactory, Lazy<Set<WorkerFactory>> workerFactories) {
        this.delegatingFactory = delegatingFactory;
        this.workerFactories = workerFactories;
    }

    @Override
    public void onEnterScope(ScopeContext scope) {
        // The set is built here, on the first entry, not when the populator is made.
        for (WorkerFactory factory : this.workerFactories.get()) {
            this.delegatingFactory.addFactory(factory);
        }
    }

    @Override
    public void onExitScope() {
    }
}
