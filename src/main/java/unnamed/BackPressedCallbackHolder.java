/*
 * Bridges an OnBackPressedDispatcher into a NavigationEventDispatcher: the constructor wraps the
 * back-press dispatcher in a ForwardingCallback, builds a dispatcher around it and registers this
 * object as that dispatcher's input.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.navigationevent.NavigationEventDispatcher;
import androidx.navigationevent.NavigationEventInput;

public final class BackPressedCallbackHolder extends NavigationEventInput {
    public final NavigationEventDispatcher delegate;

    public BackPressedCallbackHolder(OnBackPressedDispatcher dispatcher) {
        NavigationEventDispatcher handlerDispatcher = new NavigationEventDispatcher(new ForwardingCallback((byte) 12, dispatcher));
        handlerDispatcher.addInput(this);
        this.delegate = handlerDispatcher;
    }

    /**
     * Ignores changes in whether any handlers are enabled.
     */
    @Override
    public final void onHasEnabledHandlersChanged(boolean z) {
    }
}
