package unnamed;

public interface StreamEmitter {
    void onComplete();

    void onError(Throwable th);

    void onNext(Object obj);

    void setCancellable(CancelAction cancellable);

    void setDisposable(DisposeHandle disposable);

    /**
     * Takes an error like onError, but returns a boolean result.
     */
    boolean tryOnError(Throwable th);

    boolean isDisposed();
}
