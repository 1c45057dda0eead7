/*
 * Declares how a producer pushes items, an error or completion into a stream, attaches a
 * Cancellable or Disposable, and checks disposal.
 */
package unnamed;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;

public interface StreamEmitter {
    void onComplete();

    void onError(Throwable th);

    void onNext(Object obj);

    void setCancellable(Cancellable cancellable);

    void setDisposable(Disposable disposable);

    boolean tryOnError(Throwable th);

    boolean isDisposed();
}
