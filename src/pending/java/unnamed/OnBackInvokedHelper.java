/*
 * Static wrappers over the platform back-invoked dispatcher that take untyped objects and cast
 * them to OnBackInvokedDispatcher, throwing ClassCastException for anything else.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class OnBackInvokedHelper {
    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    /**
     * Wraps the callback in a BackCallback, registers it through PlatformCompat and returns the
     * wrapper for the caller to keep; a null callback throws before anything is registered.
     */
    public static OnBackInvokedCallback registerBackCallback(Object obj, androidx.appcompat.app.a onBackInvokedCallback) {
        Objects.requireNonNull(onBackInvokedCallback);
        BackCallback callback = new BackCallback((byte) 1, onBackInvokedCallback);
        PlatformCompat.registerCallback((OnBackInvokedDispatcher) obj, callback);
        return callback;
    }

    public static void unregisterBackCallback(Object obj, Object obj2) {
        // The given object is converted through PlatformCompat before it is removed from the
        // dispatcher.
        OnBackInvokedCallback callback = PlatformCompat.asBackInvokedCallback(obj2);
        ((OnBackInvokedDispatcher) obj).unregisterOnBackInvokedCallback(callback);
    }
}
