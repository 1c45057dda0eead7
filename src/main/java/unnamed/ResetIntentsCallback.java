/*
 * Stripe Terminal callback that settles a React Native promise. On success it empties the module's
 * payment-intent and setup-intent collections and resolves with an empty map. On failure it
 * resolves with an error map. Every kind value does the same work in both methods.
 */
package unnamed;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.WritableNativeMap;
import com.stripe.stripeterminal.external.callable.Callback;
import com.stripe.stripeterminal.external.models.TerminalException;
import com.stripeterminalreactnative.ErrorSource;
import com.stripeterminalreactnative.ErrorsKt;
import com.stripeterminalreactnative.StripeTerminalReactNativeModule;

public final class ResetIntentsCallback implements Callback {
    /**
     * Kept from construction, but the branches it selects between do identical work.
     */
    public final byte kind;
    public final StripeTerminalReactNativeModule module;
    public final Promise promise;

    public ResetIntentsCallback(StripeTerminalReactNativeModule stripeTerminalReactNativeModule, Promise promise, byte b) {
        this.kind = b;
        this.module = stripeTerminalReactNativeModule;
        this.promise = promise;
    }

    @Override // com.stripe.stripeterminal.external.callable.Callback
    public final void onSuccess() {
        switch (this.kind) {
            case 0:
                // Both collections are cleared before the promise resolves, so code that runs
                // after resolution finds them empty.
                this.module.getPaymentIntents$cashier().clear();
                this.module.getSetupIntents$cashier().clear();
                // An empty map marks success, while failures resolve with a filled error map.
                this.promise.resolve(new WritableNativeMap());
                return;
            default:
                this.module.getPaymentIntents$cashier().clear();
                this.module.getSetupIntents$cashier().clear();
                this.promise.resolve(new WritableNativeMap());
                return;
        }
    }

    /**
     * Failures also resolve rather than reject. The promise gets the native error map for the
     * exception, so callers inspect the resolved value for errors.
     */
    @Override // com.stripe.stripeterminal.external.callable.Callback
    public final void onFailure(TerminalException terminalException) {
        switch (this.kind) {
            case 1:
                this.promise.resolve(ErrorsKt.createError(terminalException, ErrorSource.NATIVE));
                break;
            default:
                this.promise.resolve(ErrorsKt.createError(terminalException, ErrorSource.NATIVE));
                break;
        }
    }
}
