package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public final class BackPressedCallbackHolder extends OnBackPressedCallback2 {
    public final HandlerDispatcher delegate;

    public BackPressedCallbackHolder(OnBackPressedDispatcher dispatcher) {
        HandlerDispatcher handlerDispatcher = new HandlerDispatcher(new ForwardingCallback((byte) 12, dispatcher));
        handlerDispatcher.post(this);
        this.delegate = handlerDispatcher;
    }

    /**
     * Overridden with an empty body, so calls to change the enabled state have no effect.
     */
    @Override
    public final void setEnabled(boolean z) {
    }
}
