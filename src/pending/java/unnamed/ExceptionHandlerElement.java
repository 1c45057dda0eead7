/*
 * Coroutine exception handler that first reports each exception through ErrorReporter and then
 * hands it on: to the CoroutineExceptionHandler found in owner.b, else to the one in owner.a, and
 * if neither exists it rethrows the exception unchanged.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandlerElement extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ListContextElement contextElement;
    public final androidx.compose.runtime.g owner;

    public ExceptionHandlerElement(CoroutineExceptionHandler.Key key, ListContextElement listContextElement, androidx.compose.runtime.g owner) {
        super(key);
        this.contextElement = listContextElement;
        this.owner = owner;
    }

    @Override // kotlinx.coroutines.CoroutineExceptionHandler
    public final void handleException(CoroutineContext context, Throwable exception) {
        androidx.compose.runtime.g owner = this.owner;
        // Reporting comes first, so the exception is reported even when a later handler deals with
        // it.
        ErrorReporter.report(new DeferredCall(this.contextElement, owner, (byte) 17), exception);
        CoroutineContext ownerContext = owner.b;
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        CoroutineExceptionHandler handler = (CoroutineExceptionHandler) ownerContext.get(key);
        if (handler != null) {
            handler.handleException(context, exception);
            return;
        }
        CoroutineExceptionHandler fallbackHandler = (CoroutineExceptionHandler) owner.a.get(key);
        if (fallbackHandler == null) {
            // Writing throw here lets the compiler see that the method ends; rethrow itself throws
            // before returning.
            throw rethrow(exception);
        }
        fallbackHandler.handleException(context, exception);
    }

    // Rethrows any throwable without wrapping it, as the Kotlin original does
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and checked exceptions escape
        // without a throws clause.
        throw (T) thrown;
    }
}
