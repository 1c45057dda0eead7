package unnamed;

import androidx.activity.OnBackPressedDispatcher;

/**
 * Routes back callbacks to the navigation dispatcher when one is present, otherwise to
 * OnBackPressedDispatcher. At least one of them must be non-null.
 */
public final class BackDispatcherHolder {
    public final OnBackPressedDispatcher backPressedDispatcher;
    public final HandlerDispatcher navigationDispatcher;

    public BackDispatcherHolder(HandlerDispatcher navigationEventDispatcher, OnBackPressedDispatcher onBackPressedDispatcher) {
        this.navigationDispatcher = navigationEventDispatcher;
        this.backPressedDispatcher = onBackPressedDispatcher;
        // Returns as soon as either dispatcher is non-null. Only when both are null does the
        // constructor fail.
        if ((navigationEventDispatcher != null ? navigationEventDispatcher : onBackPressedDispatcher) != null) return;
        Preconditions2.fail("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
        throw null;
    }

    public final void registerCallback(UpdateSerializer callback) {
        HandlerDispatcher navigationEventDispatcher = this.navigationDispatcher;
        // The navigation dispatcher takes precedence even when both are set. In that case the
        // back-pressed callback is never registered.
        if (navigationEventDispatcher != null) {
            HandlerDispatcher.register(navigationEventDispatcher, (NavigationEventCallback) callback.navigationCallback);
            return;
        }
        OnBackPressedDispatcher onBackPressedDispatcher = this.backPressedDispatcher;
        if (onBackPressedDispatcher != null) {
            onBackPressedDispatcher.a((BackPressedCallback) callback.backPressedCallback);
        } else {
            Logger6.fail("Unreachable");
        }
    }

    public final void unregisterCallback(UpdateSerializer callback) {
        // Checks in the same order as registerCallback, so it removes the callback that was
        // actually registered.
        if (this.navigationDispatcher != null) {
            ((NavigationEventCallback) callback.navigationCallback).unregister();
        } else if (this.backPressedDispatcher != null) {
            ((BackPressedCallback) callback.backPressedCallback).remove();
        } else {
            Logger6.fail("Unreachable");
        }
    }
}
