/*
 * Static helpers that create tasks as InitialValueSource, plus a CleanerFactory. callOnExecutor
 * and continueOnExecutor hand work to an executor; if the executor throws, they store an
 * ExecutorException on the holder instead of throwing. forResult and forError return tasks that
 * are already completed, with shared instances for null and Boolean results. createCleaner builds
 * a WeakReferenceRegistry, adds one CleanerReference and starts a daemon thread running a
 * ReferenceCleanerRunnable over that registry.
 */
package unnamed;

import com.facebook.react.runtime.internal.bolts.ExecutorException;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskFactory implements CleanerFactory {
    public final byte kind;

    public TaskFactory(byte kind) {
        this.kind = kind;
    }

    /**
     * A null executor throws NullPointerException before anything is created. The callable runs
     * later on the executor; the returned task is whatever source.value holds, and a throwing
     * executor instead sets an ExecutorException on source.
     */
    public static InitialValueSource callOnExecutor(Executor executor, Callable callable) {
        if (executor == null) {
            throw new NullPointerException();
        }
        final TypedHolder2 source = new TypedHolder2((byte) 22);
        try {
            executor.execute(new ActionRunnable5(callable, source, (byte) 8));
        } catch (Exception e) {
            source.setException(new ExecutorException(e));
        }
        return (InitialValueSource) source.value;
    }

    /**
     * Schedules a ContinueTaskRunnable with the supplier, the prior task and the holder. There is
     * no explicit null check, so a null executor throws NullPointerException inside the try and is
     * stored as an ExecutorException.
     */
    public static void continueOnExecutor(TypedHolder2 typedHolder2, InstanceSupplier instanceSupplier, InitialValueSource initialValueSource, Executor executor) {
        try {
            executor.execute(new ContinueTaskRunnable(instanceSupplier, initialValueSource, typedHolder2, (byte) 0));
        } catch (Exception e) {
            typedHolder2.setException(new ExecutorException(e));
        }
    }

    /**
     * Marks a new task completed with error under its lock, wakes threads waiting on that lock and
     * runs notifyCompletion. If the task is already marked completed, throwIllegalState is called,
     * and null is returned only if that call returns.
     */
    public static InitialValueSource forError(Exception error) {
        InitialValueSource tcs = new InitialValueSource();
        synchronized (tcs.lock) {
            if (!tcs.completed) {
                tcs.completed = true;
                tcs.error = error;
                // notifyAll must be called while holding lock, which the synchronized block
                // guarantees.
                tcs.lock.notifyAll();
                tcs.notifyCompletion();
                return tcs;
            }
        }
        PreconditionHelpers.throwIllegalState("Cannot set the error on a completed task.");
        return null;
    }

    /**
     * null, true and false map to shared task instances, so equal results of those kinds share one
     * task; any other value gets a new task completed through trySetResult.
     */
    public static InitialValueSource forResult(Object obj) {
        if (obj == null) {
            InitialValueSource initialValueSource = InitialValueSource.NULL_RESULT;
            // Throws NullPointerException only if the shared instance is null.
            initialValueSource.getClass();
            return initialValueSource;
        }
        if (obj instanceof Boolean) {
            if (((Boolean) obj).booleanValue()) {
                InitialValueSource initialValueSource2 = InitialValueSource.TRUE_RESULT;
                initialValueSource2.getClass();
                return initialValueSource2;
            }
            InitialValueSource initialValueSource3 = InitialValueSource.FALSE_RESULT;
            initialValueSource3.getClass();
            return initialValueSource3;
        }
        InitialValueSource initialValueSource4 = new InitialValueSource();
        if (initialValueSource4.trySetResult(obj)) {
            return initialValueSource4;
        }
        // Reached only when trySetResult reports failure; null is returned only if
        // throwIllegalState returns.
        PreconditionHelpers.throwIllegalState("Cannot set the result of a completed task.");
        return null;
    }

    @Override // unnamed.CleanerFactory
    public Object createCleaner(ComponentContainer2 container) {
        // Every call builds a new registry and starts a new thread, so repeated calls add more
        // threads.
        WeakReferenceRegistry registry = new WeakReferenceRegistry();
        CleanupRunnable cleanupRunnable = new CleanupRunnable((byte) 5);
        registry.registry.add(new CleanerReference(registry, registry.queue, registry.registry, cleanupRunnable));
        ReferenceCleanerRunnable cleanable = new ReferenceCleanerRunnable(registry.queue, registry.registry, (byte) 2);
        Thread thread = new Thread(cleanable, "MlKitCleaner");
        // setDaemon must come before start or Thread throws IllegalThreadStateException; as a
        // daemon, this thread does not keep the JVM running.
        thread.setDaemon(true);
        thread.start();
        return registry;
    }

    public String toString() {
        // kind 1 prints ReusedSlotId; every other value uses Object's default toString.
        switch (this.kind) {
            case 1:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }
}
