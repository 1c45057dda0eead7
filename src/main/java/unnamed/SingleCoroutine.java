/*
 * Bridges a coroutine to an RxJava SingleEmitter. Completion is delivered with onSuccess, and
 * cancellation or failure is delivered with tryOnError.
 */
package unnamed;

import io.reactivex.SingleEmitter;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class SingleCoroutine extends AbstractCoroutine<Object> {
    public final SingleEmitter<Object> observer;

    public SingleCoroutine(CoroutineContext parentContext, SingleEmitter<Object> observer) {
        // Passes initParentJob false and active true to AbstractCoroutine, so the coroutine starts
        // active.
        super(parentContext, false, true);
        this.observer = observer;
    }

    @Override
    public final void onCancelled(Throwable cause, boolean handled) {
        try {
            // When tryOnError returns false, the emitter no longer takes errors, so the cause goes
            // to the context's exception handler. A throwable from tryOnError itself is attached
            // to the cause as suppressed.
            if (this.observer.tryOnError(cause)) {
                return;
            }
        } catch (Throwable th) {
            kotlin.ExceptionsKt.addSuppressed(cause, th);
        }
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), cause);
    }

    @Override
    public final void onCompleted(Object t) {
        try {
            this.observer.onSuccess(t);
        } catch (Throwable th) {
            // A failure thrown from onSuccess is reported to the context's exception handler
            // rather than rethrown.
            CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), th);
        }
    }
}
