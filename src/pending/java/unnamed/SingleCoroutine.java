package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class SingleCoroutine extends CoroutineBase {
    public final ResultEmitter observer;

    public SingleCoroutine(CoroutineContext parentContext, ResultEmitter observer) {
        super(parentContext, false, true);
        this.observer = observer;
    }

    @Override
    public final void handleException(boolean handled, Throwable cause) {
        try {
            // If the observer refuses the error or throws, the cause goes to the context's
            // unhandled reporter. Any throw from the observer is suppressed onto the cause.
            if (this.observer.tryOnError(cause)) {
                return;
            }
        } catch (Throwable th) {
            CacheIndexReader.addSuppressed(cause, th);
        }
        UserParser.reportUnhandled(context, cause);
    }

    @Override
    public final void handleSuccess(Object t) {
        try {
            // Exceptions from onSuccess are reported, not rethrown.
            this.observer.onSuccess(t);
        } catch (Throwable th) {
            UserParser.reportUnhandled(context, th);
        }
    }
}
