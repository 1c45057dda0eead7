package unnamed;

import androidx.camera.core.impl.Observable;

import java.util.concurrent.ExecutionException;

/**
 * R8's merged runnable over two values and a kind; written from its callers. Kind 6 is `ValueTask`'s listener
 * (CameraX's `ConstantObservable`): it hands the task's value to the observer, or the failure that getting it
 * raised. The other kinds belong to callers not in the build yet.
 */
public final class TaskRunnable3 implements Runnable {
    public final Object target;
    public final Object argument;
    public final byte kind;

    public TaskRunnable3(Object target, Object argument, byte kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ValueTask task = (ValueTask) this.target;
        Observable.Observer observer = (Observable.Observer) this.argument;
        try {
            observer.onNewData(task.future.get());
        } catch (ExecutionException | InterruptedException e) {
            observer.onError(e);
        }
    }
}
