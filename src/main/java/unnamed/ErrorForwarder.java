/*
 * Error listener that passes every Throwable straight to the supplied function and reports false
 * from isOrdered().
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ErrorForwarder extends ErrorListenerBase {
    public final Function1 errorHandler;

    public ErrorForwarder(Function1 errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override // unnamed.ErrorListenerBase
    public final boolean isOrdered() {
        return false;
    }

    @Override // unnamed.ErrorListenerBase
    public final void onError(Throwable th) {
        this.errorHandler.invoke(th);
    }
}
