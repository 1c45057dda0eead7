/*
 * Handles a back invocation by dispatching on action. 0 invokes an optional Function0 and does
 * nothing when it is null; 1 calls b0; 2 calls handleBack on a BackInvokedRegistration; any other
 * value runs the object as a Runnable. A mismatched type throws ClassCastException.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import kotlin.jvm.functions.Function0;

public final class BackCallback implements OnBackInvokedCallback {
    public final byte action;
    public final Object type;

    public BackCallback(byte action, Object type) {
        this.action = action;
        this.type = type;
    }

    public final void onBackInvoked() {
        Object kotlinType = this.type;
        byte cacheClearer = this.action;
        if (cacheClearer == 0) {
            Function0 function = (Function0) kotlinType;
            if (function != null) {
                function.invoke();
                return;
            }
            return;
        } else if (cacheClearer == 1) {
            ((androidx.appcompat.app.a) kotlinType).b0();
            return;
        } else if (cacheClearer == 2) {
            ((BackInvokedRegistration) kotlinType).handleBack();
            return;
        } else {
            ((Runnable) kotlinType).run();
            return;
        }
    }
}
