/*
 * Registers deferred work in a TaskRegistry under the TaskType read from the inherited data field,
 * after the superclass constructor has received that registry. The first constructor wraps the
 * config in a TaskConfigHolder and registers one DeferredTask. The second registers an
 * InternalErrorsNotifierFactory as executor and a ScopedDeferredTask as task.
 */
package unnamed;

import shadow.com.bugsnag.android.internal.TaskType;

public final class TaskCoordinator extends AnnotationSourceBase {
    public final TaskConfig settings;
    public final Object executor;
    public final LazyDeferred task;

    public TaskCoordinator(Camera2ConfigWrapper application, BugsnagInitializer initializer, ProviderSource callInter, TaskRegistry fetchErrorMetrics, TaskScope ioScope) {
        super(fetchErrorMetrics);
        this.settings = (TaskConfig) application.config;
        this.executor = new TaskConfigHolder(this.settings);
        TaskType attrName = (TaskType) this.data;
        // this is passed before task is assigned, so that field is still null if DeferredTask
        // reads it during construction.
        DeferredTask deferred = new DeferredTask(callInter, this, ioScope, initializer, fetchErrorMetrics);
        fetchErrorMetrics.register(attrName, deferred);
        this.task = deferred;
    }

    public TaskCoordinator(AssetLoader sourceManager, Camera2ConfigWrapper application, BugsnagInitializer initializer, TaskRegistry attrKey, TaskCoordinator eventStore, ErrorWriter errWriter, DependencyInfo logStore, TaskScope ioScope) {
        super(attrKey);
        this.settings = (TaskConfig) application.config;
        TaskType key = (TaskType) this.data;
        // Here executor and task are both unassigned when this is handed over, and
        // ScopedDeferredTask later sees executor set but not task.
        InternalErrorsNotifierFactory deferred = new InternalErrorsNotifierFactory(this, sourceManager, errWriter, initializer, eventStore, logStore, attrKey);
        attrKey.register(key, deferred);
        this.executor = deferred;
        TaskType key2 = (TaskType) this.data;
        ScopedDeferredTask deferred2 = new ScopedDeferredTask(this, logStore, attrKey, ioScope, (byte) 2);
        attrKey.register(key2, deferred2);
        this.task = deferred2;
    }
}
