package unnamed;

/**
 * Receives the errors of a source; isOrdered says whether errors must come in order.
 */
public abstract class ErrorListenerBase {
    public abstract boolean isOrdered();

    public abstract void onError(Throwable error);
}
