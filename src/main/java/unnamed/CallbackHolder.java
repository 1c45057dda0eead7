/*
 * Holds an optional Function1 that dispatch calls with the holder itself; subclasses handle events
 * through onEvent.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class CallbackHolder {
    public Function1 callback;

    public abstract void onEvent(EventContext event);

    public Function1 getCallback() {
        return this.callback;
    }

    public final void dispatch() {
        // The callback is read through getCallback, so an override can supply it; when it is null
        // nothing runs.
        Function1 callback = getCallback();
        if (callback != null) {
            callback.invoke(this);
        }
    }

    public void setCallback(Function1 function1) {
        this.callback = function1;
    }
}
