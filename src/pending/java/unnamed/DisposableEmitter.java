package unnamed;

/**
 * ResultSubscriber plus a disposal check, attachable cancel action or ItemInfo, and a
 * boolean-returning error path.
 */
public interface DisposableEmitter extends ResultSubscriber {
    boolean isDisposed();

    void setCancellable(CancelAction cancellable);

    void setDisposable(ItemInfo itemInfo);

    boolean tryOnError(Throwable th);
}
