package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;

/**
 * ResultSubscriber plus a disposal check, attachable cancel action or Disposable, and a
 * boolean-returning error path.
 */
public interface DisposableEmitter extends ResultSubscriber {
    boolean isDisposed();

    void setCancellable(Cancellable cancellable);

    void setDisposable(Disposable itemInfo);

    boolean tryOnError(Throwable th);
}
