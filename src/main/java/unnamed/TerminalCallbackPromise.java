/*
 * Bridges a terminal Callback to a React Native promise, and both outcomes resolve rather than
 * reject. A failure resolves with an error map built from the exception and tagged as a native
 * source; a success resolves with an empty map.
 */
package unnamed;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableNativeMap;
import com.stripe.stripeterminal.external.callable.Callback;
import com.stripe.stripeterminal.external.models.TerminalException;
import com.stripeterminalreactnative.ErrorSource;
import com.stripeterminalreactnative.ErrorsKt;

public final class TerminalCallbackPromise implements Callback {
    public final Promise promise;

    public TerminalCallbackPromise(Promise promise) {
        // getClass rejects a null promise with NullPointerException at construction, before either
        // callback can run.
        promise.getClass();
        this.promise = promise;
    }

    @Override // com.stripe.stripeterminal.external.callable.Callback
    public final void onFailure(TerminalException terminalException) {
        terminalException.getClass();
        this.promise.resolve(ErrorsKt.createError(terminalException, ErrorSource.NATIVE));
    }

    @Override // com.stripe.stripeterminal.external.callable.Callback
    public final void onSuccess() {
        this.promise.resolve(new WritableNativeMap());
    }
}
