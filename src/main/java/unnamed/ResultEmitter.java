/*
 * Contract for delivering a success value or an error, and for registering a cancel action.
 */
package unnamed;

public interface ResultEmitter {
    public abstract void onSuccess(Object value);

    public abstract void setCancellable(CancelAction cancelAction);

    public abstract boolean tryOnError(Throwable error);
}
