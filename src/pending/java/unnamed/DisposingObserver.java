/*
 * A cancel handler that disposes the wrapped resource whenever onCancel runs, whatever Throwable
 * is passed. It reports isCancellable() as false.
 */
package unnamed;

public final class DisposingObserver extends CancelHandler {
    public final DisposableResource disposable;

    public DisposingObserver(DisposableResource disposableResource) {
        this.disposable = disposableResource;
    }

    @Override // unnamed.CancelHandler
    public final boolean isCancellable() {
        return false;
    }

    @Override // unnamed.CancelHandler
    public final void onCancel(Throwable th) {
        this.disposable.dispose();
    }
}
