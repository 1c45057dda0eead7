/*
 * Routes back-event callbacks to one of two dispatchers and prefers the NavigationEventDispatcher
 * whenever it is set. The constructor needs at least one non-null dispatcher. Both fields are
 * final and both methods test them in the same order, so a holder always adds and removes
 * callbacks through the same dispatcher. A BackEventCallback carries one handler for each
 * dispatcher, and only the handler that matches the chosen dispatcher is touched.
 */
package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.navigationevent.NavigationEventDispatcher;
import androidx.navigationevent.NavigationEventHandler;

public final class BackDispatcherHolder {
    public final OnBackPressedDispatcher backPressedDispatcher;
    public final NavigationEventDispatcher navigationDispatcher;

    public BackDispatcherHolder(NavigationEventDispatcher navigationEventDispatcher, OnBackPressedDispatcher onBackPressedDispatcher) {
        this.navigationDispatcher = navigationEventDispatcher;
        this.backPressedDispatcher = onBackPressedDispatcher;
        // Passes if either argument is non-null. If both are null, fail is called, and the throw
        // null stops construction should fail return.
        if ((navigationEventDispatcher != null ? navigationEventDispatcher : onBackPressedDispatcher) != null) return;
        Preconditions2.fail("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
        throw null;
    }

    public final void registerCallback(BackEventCallback callback) {
        NavigationEventDispatcher navigationEventDispatcher = this.navigationDispatcher;
        if (navigationEventDispatcher != null) {
            // When a navigation dispatcher exists, the back-pressed callback is never added, even
            // if a back-pressed dispatcher was also supplied.
            navigationEventDispatcher.addHandler((NavigationEventHandler) callback.navigationCallback);
            return;
        }
        OnBackPressedDispatcher onBackPressedDispatcher = this.backPressedDispatcher;
        if (onBackPressedDispatcher != null) {
            onBackPressedDispatcher.addCallback((OnBackPressedCallback) callback.backPressedCallback);
        } else {
            // Reachable only when both fields are null, which the constructor rejects.
            Preconditions2.check("Unreachable");
        }
    }

    public final void unregisterCallback(BackEventCallback callback) {
        // This branch order matches registerCallback, so the handler removed is the one that was
        // added.
        if (this.navigationDispatcher != null) {
            ((NavigationEventHandler) callback.navigationCallback).remove();
        } else if (this.backPressedDispatcher != null) {
            ((OnBackPressedCallback) callback.backPressedCallback).remove();
        } else {
            Preconditions2.check("Unreachable");
        }
    }
}
