/*
 * Ties an enabled flag to the platform back-invoked dispatcher. Enabling registers the callback at
 * the stored priority, and disabling unregisters it. The registered flag makes repeated calls with
 * the same value do nothing.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackInvokedRegistration extends OnBackPressedCallback2 {
    public final OnBackInvokedDispatcher dispatcher;
    public final OnBackInvokedCallback callback;
    public final int priority;
    public boolean registered;

    public BackInvokedRegistration(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        // API level 33 gets the plain callback, and every other level gets the animated one.
        this.callback = Build.VERSION.SDK_INT == 33 ? new BackCallback((byte) 2, this) : new AnimatedBackCallback(this);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        OnBackInvokedCallback callback = this.callback;
        if (enabled && !this.registered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, callback);
            this.registered = true;
        } else {
            // Reached when enabling an already registered callback, or when disabling. Only
            // disabling a callback that is registered goes on to unregister it.
            if (enabled || !this.registered) {
                return;
            }
            this.dispatcher.unregisterOnBackInvokedCallback(callback);
            this.registered = false;
        }
    }
}
